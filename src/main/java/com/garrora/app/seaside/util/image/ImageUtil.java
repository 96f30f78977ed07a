package com.garrora.app.seaside.util.image;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class ImageUtil {
    /**
     * 将图片登记到系统媒体库并通知媒体扫描
     */
    public static void storeMediaPath(Context context, String filePath) {
        // The MIME type is always recorded as image/jpeg. The scan broadcast uses a file Uri
        // built from the file path.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, filePath);
        ContentResolver resolver = context.getContentResolver();
        Uri photoUri = resolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(filePath))));
    }
}
