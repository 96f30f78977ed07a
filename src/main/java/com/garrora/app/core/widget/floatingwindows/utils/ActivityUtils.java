/*
 * Finds the Activity behind a Context by recursively unwrapping ContextWrapper base contexts;
 * returns null once the chain ends at a non-wrapper.
 */
package com.garrora.app.core.widget.floatingwindows.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {
    public static Activity resolveActivity(Context context) {
        return context instanceof Activity
                ? (Activity) context
                : context instanceof ContextWrapper
                ? resolveActivity(((ContextWrapper) context).getBaseContext())
                : null;
    }
}
