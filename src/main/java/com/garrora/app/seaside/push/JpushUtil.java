/*
 * Reports the device's push registration id to the app server and sets push tags and an alias,
 * retrying failed steps. initJpush resumes push if it is stopped, sets the notification icon, and
 * then queues three messages on the shared static handler. handleMessage sends the id through
 * NetClientAPI, or calls JPushInterface.setTags or setAlias. Registration retries on network
 * failure or a non-zero errcode, while tags and alias retry only on code 6002. The remaining
 * public methods are standalone helpers for reading the key, validating strings and making direct
 * tag or alias calls.
 */
package com.garrora.app.seaside.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.PushRegisterRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.LogUtil;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Jpush相关工具类
 */

public class JpushUtil {

    /**
     * Name of the manifest metadata entry that getJpushKey reads from the application info.
     */
    public static final String KEY_APP_KEY = "JPUSH_APPKEY";

    /**
     * Delay of 5 s in milliseconds before resending a registration request whose network call
     * failed.
     */
    private static final int DELAY_TIME =  5 * 1000;
    /**
     * Delay of 60 000 ms, used to retry tag and alias calls that report timeout code 6002.
     */
    private static final int LONG_DELAY_TIME =  1 * 60 * 1000;

    /**
     * Message what codes that handler dispatches on; each message carries its payload in msg.obj.
     */
    private static final int PUSHREGISTERID = 100;
    private static final int PUSHSETTAGS = 101;
    private static final int PUSHSETALIAS = 102;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that first
     * initializes this class. All dispatching and every delayed retry run on that thread.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only Error is caught here; an exception such as a failed cast of msg.obj still
            // propagates to the looper.
            try {
                switch (msg.what) {
                    case PUSHREGISTERID://Push调用
                        // A non-request obj is ignored silently; each retry reuses the same
                        // request object.
                        if (msg.obj instanceof PushRegisterRequest) {
                            PushRegisterRequest pushRegisterRequest = (PushRegisterRequest) msg.obj;
                            NetClientAPI.pushRegistionIdToServer(pushRegisterRequest, new retrofit2.Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    // A non-zero errcode resends after 8000 ms. Errcode 0, a null
                                    // response or a null body ends the loop with no retry.
                                    if (response != null && response.body() != null && response.body().getErrcode() != 0) {
                                        Message m = new Message();
                                        m.obj = pushRegisterRequest;
                                        m.what = PUSHREGISTERID;
                                        int time = 8000;
                                        handler.sendMessageDelayed(m, time);
                                    }
                                }

                                // Network failure: the error is logged and the same request is
                                // resent after DELAY_TIME.
                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    LogUtil.e(t.getMessage());
                                    Message m = new Message();
                                    m.obj = pushRegisterRequest;
                                    m.what = PUSHREGISTERID;
                                    handler.sendMessageDelayed(m, DELAY_TIME);
                                }
                            });
                        }
                        break;
                    case PUSHSETTAGS://极光属性
                        // Unchecked cast; the set comes either from initJpush or from a tags
                        // retry.
                        Set<String> tags = (Set<String>) msg.obj;
                        JPushInterface.setTags(SeaApplication.applicationContext, tags, tagsCallBack);
                        break;
                    case PUSHSETALIAS://极光属性
                        JPushInterface.setAlias(SeaApplication.applicationContext, (String) msg.obj, aliasCallBack);
                        break;
                }
            } catch (Error error){
                error.printStackTrace();
            }
        }
    };

    /**
     * Code 0 means success, and 6002 re-queues the returned set after LONG_DELAY_TIME; any other
     * code is only logged and not retried.
     */
    private static final TagAliasCallback tagsCallBack = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> set) {
            switch (code) {
                case 0:
                    LogUtil.d("set tags success");
                    break;

                case 6002:
                    LogUtil.i("Failed to set tags due to timeout. try again after 60s");
                    handler.sendMessageDelayed(handler.obtainMessage(PUSHSETTAGS, set), LONG_DELAY_TIME);
                    break;

                default:
                    LogUtil.e("Failed with errorCode = " + code);
                    break;
            }
        }
    };

    /**
     * Handled the same way as tagsCallBack, but a 6002 result re-queues the returned alias string.
     */
    private static final TagAliasCallback aliasCallBack = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> set) {
            switch (code) {
                case 0:
                    LogUtil.d("set alias success");
                    break;
                case 6002:
                    LogUtil.i("Failed to set alias due to timeout. try again after 60s");
                    handler.sendMessageDelayed(handler.obtainMessage(PUSHSETALIAS, alias), LONG_DELAY_TIME);
                    break;
                default:
                    LogUtil.e("Failed with errorCode = " + code);
                    break;
            }
        }
    };

    /**
     * 再次启动极光，或者极光停止连接后重连
     * @param context 上下文
     */
    public static void initJpush(Context context) {
        // Old notifications are cleared before a stopped push service is resumed.
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.clearAllNotifications(context);
            JPushInterface.resumePush(context);
        }
        initNotificationIcon(context);
        String pushId = JPushInterface.getRegistrationID(context);
        LogUtil.i(" push id is " + pushId);

        // The id goes through handler so that the first request and all its retries run on the
        // handler's thread.
        PushRegisterRequest pushRegisterRequest = new PushRegisterRequest();
        pushRegisterRequest.setRegisterId(pushId);

        Message message = new Message();
        message.what = PUSHREGISTERID;
        message.obj = pushRegisterRequest;
        handler.sendMessage(message);

        // The set is empty, so setTags is called with no tags.
        Set<String> tags = new LinkedHashSet<>();
        handler.sendMessage(handler.obtainMessage(PUSHSETTAGS, tags));

        // Every device sends this same literal alias.
        String alias = "alias";// 别名
        handler.sendMessage(handler.obtainMessage(PUSHSETALIAS, alias));
    }

    /**
     * 初始化notification图标
     * @param context 上下文
     */
    private static void initNotificationIcon(Context context) {
        // The custom status-bar icon is set only on API 21 and above; older versions keep the
        // default builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//android 5.0：
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;//设置通知栏的icon
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        }
    }

    /**
     * 检验字符串是否为空
     * @param string 源字符串
     * @return true :空   false:不空
     */
    public static boolean isEmpty(String string) {
        // Whitespace-only input counts as empty, so "  " gives true. Null is checked first, so it
        // never reaches trim.
        return string == null || string.length() == 0 || string.trim().length() == 0;
    }

    /**
     * 验证标签以及alias是否符合规范
     * @param tagOrAlias  字符串
     * @return true:符合      false:不符合
     */
    public static boolean isValidTagAndAlias(String tagOrAlias) {
        // The pattern is compiled on each call. It matches only when every character is in the
        // bracket class, and {0,} lets the empty string match.
        Pattern p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$");
        Matcher m = p.matcher(tagOrAlias);
        return m.matches();
    }

    /**
     * 获取极光的APPKEY
     * @param mContext 上下文
     * @return  返回APPKEY值，不存在则返回null，返回""
     */
    public static String getJpushKey(Context mContext) {
        // A manifest value of exactly 24 characters is returned. Missing metadata, a missing key
        // or any other length gives null, so a 23-character value returns null. A
        // NameNotFoundException gives "" instead.
        String appkey = null;
        Bundle metaData = null;
        try {
            ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            if (null != ai) {
                metaData = ai.metaData;
            }
            if (null != metaData) {
                appkey = metaData.getString(KEY_APP_KEY);
                if (null == appkey || appkey.length() != 24) {
                    appkey = null;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            appkey = "";// set to non-null string
        }
        return appkey;
    }

    /**
     * setTags
     * @param context  context
     * @param tags     tag set
     * @param callBack  Tag 設置回呼物件，用於檢查 Tag 或 Alias 結果。
     */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callBack){
        // Plain pass-through with no built-in retry; any handling of code 6002 is up to the
        // supplied callback.
        JPushInterface.setTags(context, tags, callBack);
    }

    /**
     * setAlias
     * @param context       context
     * @param alias         别名
     * @param callBack      Tag 設置回呼物件，用於檢查 Tag 或 Alias 結果。
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callBack){
        JPushInterface.setAlias(context, alias, callBack);
    }


    /**
     * 退出极光
     *@param context      application context
     */
    public static void logoutJpush(Context context){
        // Any Exception from clearing or stopping is printed and swallowed, so the caller never
        // sees it.
        try {
            JPushInterface.clearAllNotifications(context);//清空所有通知
            JPushInterface.stopPush(context);//停止推送
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
