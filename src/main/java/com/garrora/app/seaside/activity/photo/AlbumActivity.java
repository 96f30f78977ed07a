/*
 * A two-step picker. The screen starts on the folder fragment. showPhotoAlbumView records a folder
 * and swaps in the grid fragment, keeping the folder list on the back stack, and
 * showPhotoFolderView pops back to it. The open folder's name, photo list and selected index live
 * here behind getters and setCheckedPosition. Every pick ends in returnPath, either directly or
 * from onActivityResult when the preview screen sends a photo back.
 */
package com.garrora.app.seaside.activity.photo;

import android.content.Intent;
import android.os.Bundle;

import com.garrora.app.core.file.bean.PhotoFileItem;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.fragment.photo.PhotoAlbumFragment;
import com.garrora.app.seaside.fragment.photo.PhotoFolderFragment;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.ArrayList;

/**
 * 选择照片：先选相册（PhotoFolderFragment），再选照片（PhotoAlbumFragment）。
 * The chosen file goes back to the caller as RESULT_OK with its path in the "path" extra.
 */
public class AlbumActivity extends BaseActivity {
    /**
     * Photos of the open folder. Static so that PreviewPhotosActivity, which only gets a
     * "position", pages through the same list.
     */
    static ArrayList<PhotoFileItem> gridPhoto = new ArrayList<>();
    private String folderName;
    /**
     * -1 means nothing is selected; every time a folder is opened the value goes back to -1.
     */
    private int checkedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first fragment is added only on a fresh start; after recreation the fragment manager
        // restores the fragments already shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PhotoFolderFragment()).commit();
        }
    }

    public void showPhotoAlbumView(String folderName, ArrayList<PhotoFileItem> photos) {
        this.folderName = folderName;
        // Only the static reference is swapped, with no copy made, so any screen reading gridPhoto
        // sees this folder's list. Checks are cleared so that no earlier selection shows up.
        gridPhoto = photos;
        checkedPosition = -1;
        for (PhotoFileItem item : photos) {
            item.setChecked(false);
        }
        // Because of addToBackStack, both the back key and showPhotoFolderView return to the
        // folder list instead of closing the activity.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PhotoAlbumFragment())
                .addToBackStack(null).commit();
    }

    public void showPhotoFolderView() {
        getSupportFragmentManager().popBackStack();
    }

    public void back() {
        backClose();
    }

    public void returnPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        // The caller's onActivityResult receives RESULT_OK together with the "path" extra, and
        // this activity then finishes.
        setResult(RESULT_OK, intent);
        finish();
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<PhotoFileItem> getGridPhoto() {
        return gridPhoto;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview screen returns the photo chosen there.
        if (requestCode == ActivityHandler.OPEN_ALBUM && resultCode == RESULT_OK && data != null) {
            // Going through returnPath gives the caller the same "path" extra whether the photo
            // was picked from the grid or from the preview.
            returnPath(data.getStringExtra("path"));
        }
    }
}
