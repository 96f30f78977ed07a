/*
 * Appends a percent sign to the integer, so 45 gives "45%".
 */
package com.garrora.app.seaside.util;

/**
 * 数据绑定工具类
 */

public class BindingUtils {

    public static String getPercent(int precent){
        return precent + "%";
    }
}
