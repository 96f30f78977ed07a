package com.garrora.app.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;
    private static final int MAX_KB = 100;

    /**
     * Scales the picture at srcPath down to about 480x800, re-encodes it as JPEG at falling
     * quality until it is at most 100 KB, and writes it to dstPath. Returns false when the source
     * cannot be decoded or the file cannot be written.
     */
    public static boolean getimage(String srcPath, String dstPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH && options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_KB && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        try {
            FileOutputStream fos = new FileOutputStream(dstPath);
            try {
                out.writeTo(fos);
            } finally {
                fos.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
