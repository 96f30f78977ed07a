/*
 * Keeps push alive through a sticky foreground service. Each onStartCommand reinitializes push
 * with JpushUtil.initJpush and calls startForeground with an empty notification, starting
 * InnerService first on API 18 and above. onDestroy reads the shared static closeService flag:
 * when it is set, push is stopped on a background thread; otherwise a restart broadcast is sent
 * and the service starts itself again. LoopRunnable, when run, posts reinitialization to handler
 * every minute until the flag is set.
 */
package com.garrora.app.seaside.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.push.JpushUtil;
import com.garrora.app.seaside.util.LogUtil;

public class CoreService extends Service {

    private static final int NOTIFICATIONID = 1120;

    private HandlerThread handlerThread;
    /**
     * Static, so it is shared by all instances. onCreate resets it to false, and onDestroy and
     * LoopRunnable read it to choose between shutting push down and keeping the service alive.
     */
    public static boolean closeService = false;

    /**
     * Created with the service on the main thread, so it runs on the main looper. Any message
     * triggers initJpush, which lets LoopRunnable move that call off its own thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JpushUtil.initJpush(CoreService.this);
        }
    };

    public CoreService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i("create core serivce ......");
        closeService = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, including sticky restarts, so the id, tags and alias are
        // re-sent each time.
        JpushUtil.initJpush(this);
        // 用空通知启动前台服务；API 18 及以上先启动同ID通知的 InnerService 并由其立即停止，以隐藏该通知
        try {
            if (Build.VERSION.SDK_INT < 18) {
                startForeground(NOTIFICATIONID, new Notification());
            } else {
                startInnerService();
                startForeground(NOTIFICATIONID, new Notification());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent; nothing here reads the intent.
        return START_STICKY;
    }

    private void startInnerService() {
        Intent intent = new Intent(this, InnerService.class);
        getApplicationContext().startService(intent);
    }

    /**
     * Static nested class, so the system can instantiate it; it uses the same NOTIFICATIONID as
     * the outer service.
     */
    public static class InnerService extends Service {

        @Override
        public void onCreate() {
            super.onCreate();

        }

        public InnerService() {
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            LogUtil.i("start inner service");
            startForeground(NOTIFICATIONID, new Notification());
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("core service ondestroy:");

        // Stops push on a worker thread only when the service is closing. A restart keeps push
        // running.
        if (closeService) {
            // A worker thread keeps the push stop calls off the main thread while the service is
            // being destroyed.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    JpushUtil.logoutJpush(SeaApplication.applicationContext);
                }
            }.start();
        }
        LogUtil.i("core service  :" + closeService);
        // When not closing, the service restarts through both the broadcast and a direct
        // startService call.
        if (!closeService) {
            sendRestartBroadCast();
            Intent intent = new Intent(this, CoreService.class);
            startService(intent);
        }
    }

    private void sendRestartBroadCast() {
        Intent intent = new Intent();
        intent.setAction("com.garrora.app.seaside.RESTART_ACTION");
        // Only receivers that hold the named permission get this broadcast.
        getApplicationContext().sendBroadcast(intent, "com.garrora.app.seaside.RECV_RESTART");
    }

    /**
     * 每隔一段时间执行一次
     */
    private class LoopRunnable implements Runnable {

        @Override
        public void run() {
            // closeService is checked only at the top of each pass, so shutdown can lag by up to
            // 60 s. An interrupt is only logged, and the loop goes on.
            while (true) {
                if (closeService) {
                    break;
                }
                //极光未停止时重新初始化
                if (!JPushInterface.isPushStopped(getApplicationContext())) {
                    handler.sendEmptyMessage(0);
                }
                try {
                    Thread.sleep(60 * 1000);
                } catch (InterruptedException e) {
                    LogUtil.i(e.getMessage());
                }
            }
        }
    }

}
