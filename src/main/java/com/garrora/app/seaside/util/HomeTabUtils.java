/*
 * Formats home tab values: counts in brackets capped at "[99+]" (5 gives "[5]" and 100 gives
 * "[99+]"), plus a visibility and a color resource id chosen by the checked state.
 */
package com.garrora.app.seaside.util;

import android.view.View;

import com.garrora.app.seaside.R;

/**
 * 首页Tab相关工具类
 */

public class HomeTabUtils {

    public static String getNumber(int lessonNum){
        String lessonNumStr = "";
        if (lessonNum < 100) {
            lessonNumStr += lessonNum;
        } else {
            lessonNumStr = "99+";
        }
        return "[" + lessonNumStr + "]";
    }

    public static int isVisible(boolean checked) {
        return checked ? View.VISIBLE : View.INVISIBLE;
    }

    public static int getColor(boolean checked) {
        return checked ? R.color.white : R.color.light_title_color;
    }
}
