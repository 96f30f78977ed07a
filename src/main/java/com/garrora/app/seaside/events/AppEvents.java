/*
 * String keys for five UI events: login, personal center, clearing the cache, cancelling an update
 * and switching subject.
 */
package com.garrora.app.seaside.events;

public class AppEvents {
    public static String LOGIN = "click_login";//登录事件
    public static String PERSON = "click_person";//个人中心事件
    public static String CLEAR = "click_clear_cache";//清除缓存事件
    public static String NOT_UPDATE = "click_cancel_update";//取消更新
    public static String SWITCH_SUBJECT = "switch_subject";//切换学科
}
