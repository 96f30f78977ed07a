/*
 * Reads the distribution channel name from the app's manifest meta-data, falling back to
 * "default".
 */
package com.garrora.app.core.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AndroidSystemUtil {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "default";

    /**
     * The channel from the manifest meta-data UMENG_CHANNEL; a numeric value comes back as its
     * digits.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing meta-data bundle or a key with no value leads to the fallback below.
            if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when the key is absent, there is no meta-data, or the package lookup fails.
        return DEFAULT_CHANNEL;
    }
}
