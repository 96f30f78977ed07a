/*
 * String formatters for data binding: a date range, money with a yuan sign, whole yuan and a
 * comma-joined course summary. Each method returns a non-null string.
 */
package com.garrora.app.seaside.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * bind关于字符串的工具方法类
 */
public class BindStringUtil {

    /**
     * 课程时间
     * @param beginDate 起始时间
     * @param endDate   结束时间
     * @return 返回 起始时间 - 结束时间
     */
    public static String courseTime(String beginDate, String endDate){
        // If either end is null or empty the result is "", so a half range is never shown.
        if (TextUtils.isEmpty(beginDate) || TextUtils.isEmpty(endDate)) {
            return "";
        }
        return beginDate + " - " + endDate;
    }

    /**
     * 花费金额
     * @param viewMoney 金额 double
     * @return String
     */
    public static String costMoney(double viewMoney){
        String costMonayStr;
        // An exact zero gives "￥0" with no space and no decimals. Any other value gets a space and
        // two decimals, so 5 gives "￥ 5.00".
        if (viewMoney == 0) {
            costMonayStr = "￥0";
        } else {
            DecimalFormat df = new DecimalFormat("0.00");
            // For example, 3.456 formats as "￥ 3.46".
            df.setRoundingMode(RoundingMode.HALF_UP);
            costMonayStr = "￥ " + df.format(viewMoney);
        }
        return costMonayStr;
    }

    /**
     * 花费金额状态,只显示整数
     * @param viewMoney 金额 double
     * @return String
     */
    public static String costMoneyYuan(double viewMoney){
        String costMonayStr;
        if (viewMoney == 0) {
            costMonayStr = "0元";
        } else {
            // The cast truncates toward zero, so 9.99 gives "9元" and 0.5 gives "0元".
            costMonayStr = (int) viewMoney + "元";
        }
        return costMonayStr;
    }

    /**
     * 花费金额
     * @param viewMoney 金额 String
     * @return String
     */
    public static String costMoney(String viewMoney){
        String costMonayStr;

        // The input is not reformatted; null gives "￥ " with the trailing space.
        costMonayStr = "￥ " + (viewMoney == null ? "" : viewMoney);
        return costMonayStr;
    }

    /**
     * 选中的课程壳的内容
     * @param packageText 商品名称
     * @param bookText 教材信息
     * @param courseTime 课程时间
     * @return 以逗号拼接的非空内容
     */
    public static String getCourseString(String packageText, String bookText,
                                         String courseTime) {
        String content = "";
        StringBuilder stringBuilder = new StringBuilder();
        // Commas go only between non-empty parts: ("A", null, "T") gives "A,T", and all-empty
        // input gives "".
        if (!TextUtils.isEmpty(packageText)) {
            stringBuilder.append(packageText);
        }
        if (!TextUtils.isEmpty(bookText)) {
            if (!TextUtils.isEmpty(stringBuilder)){
                stringBuilder.append(',');
            }
            stringBuilder.append(bookText);
        }
        if (!TextUtils.isEmpty(courseTime)) {
            if (!TextUtils.isEmpty(stringBuilder)){
                stringBuilder.append(',');
            }
            stringBuilder.append(courseTime);
        }
        content = stringBuilder.toString();
        return content;
    }
}
