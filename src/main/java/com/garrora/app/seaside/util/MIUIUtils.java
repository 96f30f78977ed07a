package com.garrora.app.seaside.util;

import android.text.TextUtils;

import java.lang.reflect.Method;

public class MIUIUtils {

    /**
     * MIUI sets the system property ro.miui.ui.version.name (e.g. "V8"); other systems leave it
     * empty.
     */
    public static boolean isMIUI() {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Exception e) {
            return false;
        }
    }
}
