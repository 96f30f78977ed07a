/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.garrora.app.core.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class AndroidScreenUtil {

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5, giving 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width and height in pixels.
     */
    public static Point getScreenMetrics(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }
}
