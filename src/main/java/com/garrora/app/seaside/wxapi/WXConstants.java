/*
 * WeChat settings: WXPay registers WX_APP_ID. The rest give the pay package value, WeChat's
 * package name, a recommended version and its update hint.
 */
package com.garrora.app.seaside.wxapi;

public class WXConstants {
    public static final String WX_APP_ID="YOUR_WX_APP_ID";
    public static final String WX_SECRET="YOUR_WX_SECRET";
    
    public static final String PACKAGE_VALUE="Sign=WXPay";
    
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    public static final String WECHAT_RECOMMEND_VERSION = "6.3.27";
    public static final String WECHAT_VERSION_UPDATE_HINT = "当前微信版本过低，建议更新到最新版本";
}
