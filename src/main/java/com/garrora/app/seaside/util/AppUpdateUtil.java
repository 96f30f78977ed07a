/*
 * Checks for app updates against a URL built from the install channel and the current version
 * code. checkVersion passes the URL to UpdateHelper, set to auto-install and, on request, to say
 * when the app is already current. getVersionInfo returns a VersionInfoBean from a JSON cache in
 * SharedPreferences, or fetches it again and refreshes that cache. hasNewVersion compares that
 * bean's versionCode with the installed package's.
 */
package com.garrora.app.seaside.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.core.utils.AndroidSystemUtil;
import com.garrora.app.core.utils.AndroidVersionUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.net.update.UpdateHandler;
import com.garrora.app.seaside.net.update.UpdateHelper;
import com.garrora.app.seaside.net.update.UpdateRequest;
import com.garrora.app.seaside.net.update.VersionInfoBean;

/**
 * app更新工具类
 */

public class AppUpdateUtil {

    /**
     * 检查新版本
     * @param context 上下文
     * @param hinNewVersion 是否提示最新版本
     */
    public static void checkVersion(Activity context,
                                    boolean hinNewVersion) {
        // Delegates with a null callback.
        checkVersion(context, hinNewVersion, null);
    }

    /**
     * 检查新版本，带回调
     *
     * @param context        上下文
     * @param hinNewVersion  是否提示最新版本
     * @param updateCallBack 回调
     */
    public static void checkVersion(Activity context,
                                    boolean hinNewVersion,
                                    UpdateHelper.UpdateCallBack updateCallBack) {
        // When offline, only a long toast is shown: no request is made and this method does not
        // call the callback.
        if (!AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext)) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, R.string.network_fail);
        } else {
            String channel = AndroidSystemUtil.getChannel(context);
            int code = AndroidVersionUtil.versionCode(context);
            // getVersionInfo builds its URL the same way.
            String url = HbNetUtil.getVersionCheckUrl(channel, code);
            LogUtil.i("url is " + url);
            UpdateHelper helper = new UpdateHelper.Builder(context)
                    .checkUrl(url)
                    .isAutoInstall(true)
                    .isHintNewVersion(hinNewVersion)
                    .addCallback(updateCallBack)
                    .build();
            helper.check();
        }
    }

    /**
     * 获取app更新时的apk信息
     * @return apk信息
     */
    public static PackageInfo getPackageInfo(){
        // Stays null if the package lookup throws NameNotFoundException.
        PackageInfo packageInfo = null;
        try {
            packageInfo = SeaApplication.applicationContext.getPackageManager()
                    .getPackageInfo(SeaApplication.applicationContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    /**
     * 获得更新信息
     * @param requestNet  是否强制请求网络
     * @return VersionInfoBean
     */
    public static VersionInfoBean getVersionInfo(boolean requestNet){
        Gson gson = new Gson();
        String vers = SharedPreferenceUtil.getString(SeaApplication.applicationContext, Constant.getVersionInfoConstant());
        VersionInfoBean versionInfoBean = gson.fromJson(vers, VersionInfoBean.class);
        // With requestNet false, a parseable cached bean is returned without a network call. If
        // there is no cached bean, the method falls through to a fetch.
        if (!requestNet && versionInfoBean != null) {
            return versionInfoBean;
        }
        String channel = AndroidSystemUtil.getChannel(SeaApplication.applicationContext);
        int code = AndroidVersionUtil.versionCode(SeaApplication.applicationContext);
        String url = HbNetUtil.getVersionCheckUrl(channel, code);
        // On success, the fetched bean is stored as JSON and returned. If the fetch throws, the
        // cached bean read above, which may be null, is returned instead.
        try {
            versionInfoBean = UpdateHandler.getUpdateInfo(UpdateRequest.get(url));
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, Constant.getVersionInfoConstant(), new Gson().toJson(versionInfoBean));
            return versionInfoBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionInfoBean;
    }

    /**
     * 得到是否有新版本
     * @param requestNet  是否强制请求网络
     * @return true:有新版本   false:没有新版本
     */
    public static boolean hasNewVersion(boolean requestNet){
        boolean has = false;
        VersionInfoBean versionInfoBean = getVersionInfo(requestNet);
        // Server versionCode 12 with installed 11 gives true, and 11 with 11 gives false. A null
        // bean or null package info gives false.
        if (versionInfoBean != null && getPackageInfo() != null && versionInfoBean.getVersionCode() > getPackageInfo().versionCode) {
            has = true;
        }
        return has;
    }
}
