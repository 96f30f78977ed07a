/*
 * Application subclass built on MultiDexApplication; onCreate only calls super.
 */
package com.braledex.exception;

import android.support.multidex.MultiDexApplication;

public class AsApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
