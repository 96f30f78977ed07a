/*
 * Crash handler that shows an apology toast, waits, schedules a restart into the splash screen and
 * finishes the application's activities. The default handler captured at construction is used only
 * when the throwable is null.
 */
package com.garrora.app.seaside;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garrora.app.seaside.activity.SplashActivity;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;

public class UCEHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CatchExcep";
    SeaApplication application;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public UCEHandler(SeaApplication application) {
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so every real crash takes the
        // restart path.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                // The two-second pause gives the toast thread time to show before the process goes
                // down.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                LogUtil.e("CatchExcep" + "error : " + e);
            }
            Intent intent = new Intent(application.getApplicationContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent restartIntent = PendingIntent.getActivity(
                    application.getApplicationContext(), 100,
                    intent, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            // RTC fires on wall-clock time one second from now without waking the device;
            // FLAG_ONE_SHOT lets the pending intent be used once.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent); // 1秒钟后重启应用

            application.finishActivity();
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                // A new thread needs its own Looper before a toast can be shown; loop() keeps that
                // thread running.
                Looper.prepare();
                ToastUtil.showToastLong(application.getApplicationContext(), R.string.sorry_exit);
                Looper.loop();
            }

        }.start();
        return true;
    }
}
