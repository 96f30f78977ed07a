/*
 * Static helpers that read and write single values in one private SharedPreferences file named by
 * NAME. Writes use apply, so they return at once and reach disk in the background; reads fall back
 * to a default when the key is missing.
 */
package com.garrora.app.core.localstore;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values live in one preferences file of the app.
 */
public class SharedPreferenceUtil {
    private static final String NAME = "sea_preferences";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string, not null.
        return get(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return get(context).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return get(context).getInt(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        get(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return get(context).getLong(key, 0);
    }

    /**
     * Removes only the given key; all other values stay.
     */
    public static void clearCache(Context context, String key) {
        get(context).edit().remove(key).apply();
    }
}
