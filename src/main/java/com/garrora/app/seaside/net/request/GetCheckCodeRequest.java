/*
 * Sends a mobile number and an int type; the type stays 0 until set.
 */
package com.garrora.app.seaside.net.request;

public class GetCheckCodeRequest extends BaseRequest {
    private String mobile;
    private int type;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(int type) {
        this.type = type;
    }
}
