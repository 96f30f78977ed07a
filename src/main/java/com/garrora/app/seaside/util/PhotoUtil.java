package com.garrora.app.seaside.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class PhotoUtil {
    /**
     * 通知媒体库扫描该图片
     *
     * @param context
     * @param imageUri
     */
    public static void galleryAddPic(Activity context, Uri imageUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(imageUri);
        mediaScanIntent.putExtra("path", imageUri.getPath());
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Registers the file at imageUri's path as a JPEG row in external images, then asks the media
     * scanner to scan imageUri.
     */
    public static void insertPic(Activity context, Uri imageUri) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, imageUri.getPath());
        ContentResolver cr = context.getContentResolver();
        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
    }
}
