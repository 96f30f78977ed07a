/*
 * Reads the app's own version code and version name from its PackageInfo.
 */
package com.garrora.app.core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AndroidVersionUtil {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup becomes an unchecked IllegalStateException, so callers never get a
            // fallback version.
            throw new IllegalStateException(e);
        }
    }

    public static int versionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String versionName(Context context) {
        return packageInfo(context).versionName;
    }
}
