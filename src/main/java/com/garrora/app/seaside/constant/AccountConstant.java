/*
 * Caches the signed-in user's profile and token in static fields. Each is filled lazily from JSON
 * stored in shared preferences under "person_info" and "token". The setters replace only the
 * in-memory copy and write nothing to preferences. isLogin reads a separate "has_login" flag and
 * does not look at the cached objects.
 */
package com.garrora.app.seaside.constant;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.SeaToken;

public class AccountConstant {

    private static PersonBean userBean;

    private static SeaToken token;

    public static PersonBean getUserInfo() {

        if (userBean == null) {
            String personal = SharedPreferenceUtil.getString(SeaApplication.applicationContext,"person_info");

            userBean = new Gson().fromJson(personal, PersonBean.class);

        }

        return userBean;
    }

    public static void setUserInfon(PersonBean userBean) {
        AccountConstant.userBean = userBean;
    }

    public static boolean isLogin() {
        return SharedPreferenceUtil.getBoolean(SeaApplication.applicationContext,"has_login", false);
    }

    public static String getToken() {
        String tokenString = "";
        try {
            // A cached token is reused without rereading preferences; any exception while loading
            // is printed and the method returns "".
            if (token == null) {
                String stoken = SharedPreferenceUtil.getString(SeaApplication.applicationContext,"token");
                token = new Gson().fromJson(stoken, SeaToken.class);
            }
            // When nothing could be parsed, the token stays null and callers get "" instead of
            // null.
            tokenString = token == null ? "" : token.getToken();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tokenString;
    }

    public static void setToken(SeaToken token) {
        AccountConstant.token = token;
    }

}
