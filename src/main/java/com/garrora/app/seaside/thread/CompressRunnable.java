/*
 * Compresses an image on a worker thread and reports the result to handler. run calls
 * ImageUtil.getimage(filePath, tmpPath) and posts UPLOAD_PIC with tmpPath when that returns true.
 * When it returns false, it posts the original filePath instead, so the receiver always gets a
 * path to upload.
 */
package com.garrora.app.seaside.thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.garrora.app.core.utils.ImageUtil;

/**
 * 图片压缩线程
 */
public class CompressRunnable implements Runnable{

    public static final int UPLOAD_PIC = 10001;
    public static final int COMPRESS_FAIL=10002;
    private Activity activity;
    private Handler handler;
    private String filePath;
    private String tmpPath;

    public CompressRunnable(Activity activity, Handler handler, String filePath, String tmpPath) {
        this.filePath = filePath;
        this.tmpPath = tmpPath;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        boolean bo = ImageUtil.getimage(filePath, tmpPath);
        if (bo) {//返回的图片文件路径
            Message msg = new Message();
            msg.what = UPLOAD_PIC;
            msg.obj = tmpPath;
            handler.sendMessage(msg);

        } else {
            Message msg = new Message();
            msg.what = UPLOAD_PIC;
            msg.obj = filePath;
            handler.sendMessage(msg);

        }
    }
}
