/*
 * Holds a mobile number, a new password and a capthca value for a password reset, each a plain
 * string with its own getter and setter.
 */
package com.garrora.app.seaside.net.request;

public class ResetPassResquest extends BaseRequest {
    private String mobile;
    private String password;
    private String capthca;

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

    public String getCapthca() {
        return capthca;
    }

    public void setCapthca(String capthca) {
        this.capthca = capthca;
    }
}
