/*
 * Stores the login session and related user data in SharedPreferences under fixed keys: a
 * has_login flag, the token and person info as Gson JSON, the login account, the last recorded
 * version code, and the grade id and name. hasLogin needs both the flag and a parseable person
 * record. logOut clears the flag, writes a null token and null user info, and resets the in-memory
 * token and global state.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidVersionUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.UserGlobalState;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.bean.SeaToken;
import com.garrora.app.seaside.constant.AccountConstant;

/**
 * 记录登录状态
 */

public class LoginStateUtil {

    /**
     * 当前是否版本被更新过
     *
     * @param context 上下文
     * @return 是否被更新
     */
    public static boolean isNewVersion(Context context) {
        int oldVersionCode = getOldVersionCode(context);
        int currentVersionCode = AndroidVersionUtil.versionCode(context);
        // Compares against the code saved by storeUserVersion: stored 10 with current 11 gives
        // true, and equal codes give false.
        return currentVersionCode > oldVersionCode;
    }

    public static boolean hasLogin(Context context) {
        boolean isLogin = SharedPreferenceUtil.getBoolean(context, "has_login", false);
        if (isLogin) {
            // If the flag is true but there is no person data, the result is still not logged in.
            PersonBean personBean = new Gson().fromJson(SharedPreferenceUtil.getString(context, "person_info"), PersonBean.class);

            isLogin = personBean != null;
        }

        return isLogin;
    }

    public static void setLoginState(Context context, boolean hasLogin) {
        SharedPreferenceUtil.putBoolean(context, "has_login", hasLogin);
    }

    public static void storeToken(Context context, SeaToken token) {
        SharedPreferenceUtil.putString(context, "token", new Gson().toJson(token));
    }

    public static void storeUserInfo(Context context, PersonBean personBean) {
        SharedPreferenceUtil.putString(context, "person_info", new Gson().toJson(personBean));
    }

    public static void storeUserVersion(Context context) {
        int currentVersion = AndroidVersionUtil.versionCode(context);
        SharedPreferenceUtil.putInt(context, "old_version", currentVersion);
    }

    public static void logOut(Context context) {
        LoginStateUtil.setLoginState(context, false);
        // Gson writes null as "null", which parses back to null, so hasLogin then finds no person.
        LoginStateUtil.storeToken(context, null);
        AccountConstant.setToken(null);
        LoginStateUtil.storeUserInfo(context, null);
        UserGlobalState.INSTANCE.clear();
    }

    private static int getOldVersionCode(Context context) {
        return SharedPreferenceUtil.getInt(context, "old_version");
    }

    public static String getLoginAccount(Context context) {
        return SharedPreferenceUtil.getString(context, "login_account");
    }

    public static void storeLoginAccount(Context context, String loginAccount) {
        SharedPreferenceUtil.putString(context, "login_account", loginAccount);
    }

    /**
     * 存储grade_id和grade_name
     */
    public static void storeGradeInfo(PersonBean userInfo) {
        // 已有grade_id和grade_name不再更新
        String storeGradeId = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id");
        String storeGradeName = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_name");
        if (TextUtils.isEmpty(storeGradeId) || TextUtils.isEmpty(storeGradeName)) {
            String gradeId = userInfo.getGradeId();
            String gradeName = userInfo.getGrade();
            // Writes only when both new values are non-empty and the id is not "0". userInfo is
            // dereferenced only when a stored value is missing.
            if (gradeId != null && !TextUtils.isEmpty(gradeId) && gradeName != null && !TextUtils.isEmpty(gradeName) && !"0".equals(gradeId)) {
                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_id", userInfo.getGradeId());
                SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_name", userInfo.getGrade());
            }
        }
    }

}
