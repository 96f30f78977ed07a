/*
 * Sends debug, info and error messages under one fixed tag; String.valueOf turns a null message
 * into the text "null" before it is logged.
 */
package com.garrora.app.seaside.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "seaside";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
