/*
 * Sends a mobile number and the code to check for it, with the shared parameters.
 */
package com.garrora.app.seaside.net.request;

public class CheckMobileCodeRequest extends BaseRequest {
    private String mobile;
    private String code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
