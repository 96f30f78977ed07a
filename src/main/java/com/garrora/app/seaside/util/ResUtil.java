/*
 * Resolves colors, drawables and resource ids through the application-wide context, so callers
 * need no Context of their own. The color and drawable lookups use the two-argument Resources
 * overload with a null theme on Android M and later, and the one-argument form before it.
 */
package com.garrora.app.seaside.util;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.garrora.app.seaside.SeaApplication;

import java.lang.reflect.Field;

@SuppressWarnings("deprecation")
public class ResUtil {

    @SuppressLint("NewApi")
    public static int getColor(int resolve) {
        int color = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = SeaApplication.applicationContext.getResources().getColor(resolve, null);
        } else {
            color = SeaApplication.applicationContext.getResources().getColor(resolve);
        }
        return color;
    }

    @SuppressLint("NewApi")
    public static Drawable getDrawable(int resolve) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable = SeaApplication.applicationContext.getResources().getDrawable(resolve, null);
        } else {
            drawable = SeaApplication.applicationContext.getResources().getDrawable(resolve);
        }
        return drawable;
    }

    /*
     * 通过反射获取资源类中指定名称的资源id,失败返回-1
     * @param resName
     * @return
     */
    public static int getResId(String resName, Class<?> clazz) {
        // -1 is the result whenever the field is absent or cannot be read as an int, since every
        // exception below is caught and only printed.
        int id = -1;
        try {
            Field filed = clazz.getDeclaredField(resName);
            id = filed.getInt(filed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
