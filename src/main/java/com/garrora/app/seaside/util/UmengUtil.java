/*
 * Sends Umeng analytics events through MobclickAgent with the application context; calEvent also
 * attaches attribute pairs and the integer value mints.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.SeaApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/**
 * 统计
 */

public class UmengUtil {

    /**
     * 友盟常用统计事件
     */
    public static void countEvent(String id) {
        MobclickAgent.onEvent(SeaApplication.applicationContext, id);
    }

    /**
     * 计算型事件
     */
    public static void calEvent(String id, Map<String, String> hashMap, int mints) {
        MobclickAgent.onEventValue(SeaApplication.applicationContext, id, hashMap, mints);
    }
}
