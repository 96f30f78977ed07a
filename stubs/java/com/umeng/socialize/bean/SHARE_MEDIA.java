// Stand-in for the Umeng share SDK: the share targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, QZONE
}
