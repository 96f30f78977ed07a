/*
 * Reports whether the device has a connected network and of what kind, all from the
 * ConnectivityManager's active network info. A missing manager, no active network, or an active
 * network that is not connected all count as no connection.
 */
package com.garrora.app.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AndroidNetWorkUtil {

    public enum NetType {
        WIFI_CONNECTED, OTHER_NETWORK_CONNECTED, NO_NETWORK_CONNECTED
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active; callers treat both as offline.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    public static NetType getNetType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NetType.NO_NETWORK_CONNECTED;
        }
        // Only Wi-Fi is told apart; mobile and every other type map to OTHER_NETWORK_CONNECTED.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI_CONNECTED : NetType.OTHER_NETWORK_CONNECTED;
    }

    /**
     * "WIFI", "MOBILE" and so on, or "NONE" without a connection.
     */
    public static String getNetTypeString(Context context) {
        NetworkInfo info = activeInfo(context);
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
