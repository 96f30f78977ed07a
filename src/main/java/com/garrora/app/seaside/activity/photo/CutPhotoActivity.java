/*
 * The preview uses Glide's centerCrop, so the user sees roughly the square that will be saved.
 * Confirm calls cut(): it decodes a downsampled bitmap, cuts out the middle square and writes it
 * as JPEG at quality 90 to a temporary path from FileCacheUtil. If cut() returns an empty path, a
 * toast is shown and the screen stays open.
 */
package com.garrora.app.seaside.activity.photo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityCutPhotoBinding;
import com.garrora.app.seaside.util.FileCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 裁剪头像：把 "path" 的照片裁成居中的正方形，存为临时 jpg，
 * and returns it as RESULT_OK with its path in the "path" extra.
 */
public class CutPhotoActivity extends BaseActivity {
    /**
     * Longest side, in px, of the saved square.
     */
    private static final int SIZE = 480;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCutPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cut_photo);
        path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).centerCrop().into(binding.imageView);
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String outPath = cut();
                if (TextUtils.isEmpty(outPath)) {
                    ToastUtil.showToastLong(CutPhotoActivity.this, R.string.create_cache_file_fail);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("path", outPath);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Returns the path of the cropped file, or "" when the photo cannot be read or written.
     */
    private String cut() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight; it allocates no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Example: for a 3000×4000 photo, 3000/480 = 6. BitmapFactory rounds that down to the
        // power of two 4, so the decoded bitmap is about 750×1000. A 300×400 photo gives 0, which
        // max raises to 1, so it decodes at full size.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / SIZE);
        // The flag has to be cleared, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        String outPath = FileCacheUtil.getTempPath();
        // Both an unreadable image and a missing temp path give "", which the confirm handler
        // turns into the toast.
        if (bitmap == null || outPath.isEmpty()) {
            return "";
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets centre the square. For 750×1000: side = 750, x = (750−750)/2 = 0, y =
        // (1000−750)/2 = 125.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        try {
            FileOutputStream out = new FileOutputStream(outPath);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write also gives "", so the caller treats it the same as an unreadable
            // photo.
            return "";
        }
        return outPath;
    }
}
