/*
 * Holds the parameters every request subclass sends: a fixed app id, the session token and an
 * optional signature.
 */
package com.garrora.app.seaside.net.request;

import com.garrora.app.seaside.constant.AccountConstant;

/**
 * Common parameters of every call; the field names are the wire keys (app_id, token, app_sign).
 */
public class BaseRequest {

    private String app_id = "seaside_android";

    // 当前登录用户的token，未登录时为""
    private String token = AccountConstant.getToken();

    /**
     * Null until setApp_sign is called; nothing in this class computes it.
     */
    private String app_sign;

    public String getApp_id() {
        return app_id;
    }

    public String getToken() {
        return token;
    }

    /**
     * The token is read once, when the object is built, so setToken is how a request sends a
     * different one later.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getApp_sign() {
        return app_sign;
    }

    public void setApp_sign(String app_sign) {
        this.app_sign = app_sign;
    }

    @Override
    public String toString() {
        return "BaseRequest{" +
                "app_id='" + app_id + '\'' +
                ", token='" + token + '\'' +
                ", app_sign='" + app_sign + '\'' +
                '}';
    }
}
