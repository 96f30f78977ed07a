/*
 * Carries the mobile number and password for login, with getters and setters, beside the shared
 * parameters.
 */
package com.garrora.app.seaside.net.request;

public class LoginRequest extends BaseRequest {
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
