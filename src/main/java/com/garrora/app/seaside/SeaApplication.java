package com.garrora.app.seaside;

import android.content.Context;

import com.braledex.exception.AsApplication;
import com.github.moduth.blockcanary.BlockCanary;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.utils.DeviceConfig;

public class SeaApplication extends AsApplication {

    /**
     * Set first thing in onCreate; read across the app wherever no other Context is at hand.
     */
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        // The share SDK's context, used by UserGlobalState to open login for a logged-out user.
        DeviceConfig.context = this;
        Thread.setDefaultUncaughtExceptionHandler(new UCEHandler(this));
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        BlockCanary.install(this, new AppBlockCanaryContext()).start();
    }

    /**
     * Called by UCEHandler after the restart alarm is set: ends the process and every activity in
     * it.
     */
    public void finishActivity() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
