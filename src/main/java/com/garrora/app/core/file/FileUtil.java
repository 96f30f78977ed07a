package com.garrora.app.core.file;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.garrora.app.core.file.bean.PhotoFileItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FileUtil {

    /**
     * The pictures of the media store grouped by the name of their folder, newest first, in the
     * order the folders are first met. Returns null when the media store gives no cursor.
     */
    public static LinkedHashMap<String, ArrayList<PhotoFileItem>> getImageFolderList(Activity activity) {
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return null;
        }
        LinkedHashMap<String, ArrayList<PhotoFileItem>> folders = new LinkedHashMap<>();
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                File parent = new File(path).getParentFile();
                String folderName = parent == null ? "/" : parent.getName();
                ArrayList<PhotoFileItem> items = folders.get(folderName);
                if (items == null) {
                    items = new ArrayList<>();
                    folders.put(folderName, items);
                }
                items.add(new PhotoFileItem(path));
            }
        } finally {
            cursor.close();
        }
        return folders;
    }
}
