/*
 * Gson fills these private fields from the server's JSON by field name; the class has only
 * getters, so its values come from deserialization.
 */
package com.garrora.app.seaside.wxapi;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request the server signs for an order; WXPay copies it into a PayReq.
 */
public class WXRequestBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX and tied to the JSON key through
     * SerializedName.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as the text the server sent, not parsed into a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
