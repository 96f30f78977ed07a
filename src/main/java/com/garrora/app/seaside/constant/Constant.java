/*
 * Gathers app-wide constants: cache sizes in bytes, storage paths under the external storage root,
 * and permission and intent action strings. It also holds pay type codes and one method that
 * builds a channel-specific key. The static final paths are computed once, when the class is first
 * initialized.
 */
package com.garrora.app.seaside.constant;

import android.os.Environment;

import com.garrora.app.core.utils.AndroidSystemUtil;
import com.garrora.app.seaside.SeaApplication;

public abstract class Constant {

    //默认缓存内存大小
    public static final int MEM_CACHE = 1024 * 1024 * 100;
    //磁盘缓存默认大小
    public static final int DISK_CACHE = 1024 * 1024 * 512;

    /**
     * Every path below is built by string concatenation from this root, so they all live under the
     * same external storage directory.
     */
    public static final String SDCARD = Environment.getExternalStorageDirectory()
            .getPath();
    public static final String OLD_ROOTPATH = SDCARD + "/.haibian";

    public static final String ROOTPATH = SDCARD + "/.hbzb";

    public static final String TEMP_PATH = ROOTPATH + "/temp";

    public static final String IMAGE_PATH = ROOTPATH + "/image";

    public static final String WEB_CACHE_PATH = ROOTPATH + "/cache/webcache.db";
    /**
     * 1024 * 1024 * 100 bytes, that is 100 MiB for the web cache.
     */
    public static final int WEB_CACHE_SIZE = 1024 * 1024 * 100;

    public static final String AUDIO_CACHE_PATH = ROOTPATH + "/audio";

    public static final String SPEECH_CACHE_PATH = ROOTPATH + "/speech";
    public static final String VIDEO_CACHE_PATH = ROOTPATH + "/video";

    public static final String KDXF_APP_ID = "YOUR_KDXF_APP_ID";

    public static final String SCRECT_KEY = "YOUR_SECRET_KEY";

    /**
     * Puts the app channel in front of a fixed suffix. For channel "abc", testEnv true gives
     * "abctest_version_info" and false gives "abcversion_info". Test and release values therefore
     * sit under different keys for each channel.
     */
    public static String getVersionInfoConstant() {
        String key = AndroidSystemUtil.getChannel(SeaApplication.applicationContext);
        if(SystemConfig.testEnv){
            key += "test_version_info";
        }else {
            key += "version_info";
        }
        return key;
    }

    /**
     * Evaluated once, when Constant is initialized, so it holds whatever getToken returned at that
     * moment, or "" followed by "qiniu_token" when no token was stored.
     */
    public static final String QINIU_TOKEN_KEY = AccountConstant.getToken() + "qiniu_token";

    /**
     * Unlike the other paths this one is not final, so any code can reassign it at runtime.
     */
    public static String APK_PATH = ROOTPATH + "/haibian";


    private Constant() {
    }

    public static final String H5_TYPE_VOICE = "voice";
    public static final String H5_TYPE_PICTURE = "picture";

    public static final class PayType {

        public static final int NOMEY = 0; //免费

        public static final int WEIXIN = 6; //微信

        public static final int ALIPAY = 7; //支付宝

    }

    /***************
     * 权限类
     **********/
    public static class Permissions {
        //接收重启广播的权限
        public static final String PERMISSION_RESTART = "com.garrora.app.seaside.RECV_RESTART";

    }


    /**************
     * intent action
     *************/
    public static class Actions {

        //重启广播
        public static final String ACTION_RESTART = "com.garrora.app.seaside.RESTART_ACTION";


    }


}
