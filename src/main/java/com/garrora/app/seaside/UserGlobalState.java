/*
 * Singleton that caches an ActivitiesBean and the URLs derived from it. The bean is kept as JSON
 * in shared preferences, loaded lazily on first read and written back by setActivitiesBean.
 * getActivityUrl builds a sorted, signed query string and getShareUrl an unsigned one, each cached
 * until clear resets the in-memory state.
 */
package com.garrora.app.seaside;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.MD5Util;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.LogUtil;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserGlobalState {
    private static final String MyGlobalActivities = "the_activities_store";
    public static UserGlobalState INSTANCE = new UserGlobalState();
    public static boolean hasLoadingActivities = false;
    private String activityUrl;
    private String shareUrl;
    private UserGlobalState() {
    }

    private ActivitiesBean activitiesBean;

    public ActivitiesBean getActivitiesBean() {
        synchronized (this) {
            // Loads under the lock; an absent or empty stored string leaves the bean null, so
            // later calls try the read again.
            if (activitiesBean == null) {
                String s = SharedPreferenceUtil.getString(SeaApplication.applicationContext, MyGlobalActivities);
                if (s != null && !s.equals("")) {
                    activitiesBean = new Gson().fromJson(s, ActivitiesBean.class);
                }
            }
        }
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        synchronized (this) {
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, MyGlobalActivities, new Gson().toJson(activitiesBean));
            this.activitiesBean = activitiesBean;
        }
    }

    /**
     * Builds the activity url from the sorted params (uid included) and appends a signature.
     */
    public String getActivityUrl() {
        // Without login, opens the login screen and returns an empty string instead of a URL.
        if (!AccountConstant.isLogin()) {
            ActivityHandler.toLoginActivity(DeviceConfig.context);
            return "";
        }
        // Once built, the URL is reused until clear sets it back to empty.
        if(!TextUtils.isEmpty(activityUrl)){
            return activityUrl;
        }
        if (getActivitiesBean() == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();

        Map<String, String> params = activitiesBean.getParams();
        if (params == null || params.isEmpty()) {
            return "";
        }
        //添加uid
        params.put("uid", AccountConstant.getUserInfo().getUserId());
        final List<String> list = new ArrayList<>(params.keySet());
        // Sorting fixes the key order of the signed string; for example params {b=2, a=1} with uid
        // 7 give a=1&b=2&uid=7.
        Collections.sort(list);
        for (String key : list) {
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append("&");
            }
            stringBuilder.append(key + "=").append(params.get(key));
        }
        String md51 = MD5Util.getStringMD5(stringBuilder.toString());
        // The signature is the MD5 of the query's MD5 joined with a fixed salt, appended as the
        // last parameter.
        String md52 = MD5Util.getStringMD5(md51 + "SIGN_SALT_PLACEHOLDER");
        stringBuilder.append("&").append("sign=").append(md52);

        this.activityUrl = activitiesBean.getUrl() + "?" + stringBuilder;
        LogUtil.i("activityUrl:" + this.activityUrl);
        return this.activityUrl;
    }

    public String getShareUrl() {
        if (!AccountConstant.isLogin()) {
            ActivityHandler.toLoginActivity(DeviceConfig.context);
            return "";
        }
        if(!TextUtils.isEmpty(shareUrl)){
            return shareUrl;
        }
        // Reads the field directly, so this returns empty until the bean has been loaded through
        // getActivitiesBean or set.
        if (activitiesBean == null) {
            return "";
        }
        Map<String, String> params = activitiesBean.getParams();
        if (params == null || TextUtils.isEmpty(activitiesBean.getUrl())) {
            return "";
        }
        String url = activitiesBean.getUrl();
        //添加uid
        params.put("uid", AccountConstant.getUserInfo().getUserId());
        StringBuilder stringBuilder = new StringBuilder();
        // Follows the map's own iteration order and leaves out the from key; no signature is
        // added, and empty params give the URL followed by a bare question mark.
        for (String key : params.keySet()) {
            if (!key.equals("from")) {
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key + "=");
                stringBuilder.append(params.get(key));
            }
        }

        this.shareUrl = url + "?" + stringBuilder;
        LogUtil.i("shareUrl:" + this.shareUrl);
        return this.shareUrl;
    }

    public boolean needJoin() {
        // True only when a bean exists with show equal to 1 and state equal to 0.
        return INSTANCE.getActivitiesBean() == null ? false : INSTANCE.getActivitiesBean().getShow() == 1 && INSTANCE.getActivitiesBean().getState() == 0;
    }

    public void clear() {
        // Only memory is reset; the stored JSON remains, so the next getActivitiesBean call
        // reloads it.
        activitiesBean = null;
        activityUrl = "";
        shareUrl = "";
        hasLoadingActivities = false;
    }
}
