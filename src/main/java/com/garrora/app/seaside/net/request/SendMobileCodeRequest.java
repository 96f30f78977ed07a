/*
 * Carries only a mobile number, which can be set but not read back.
 */
package com.garrora.app.seaside.net.request;

public class SendMobileCodeRequest extends BaseRequest {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
