/*
 * Holds a code and a new password for resetting the pay password; both stay null until their
 * setters are called.
 */
package com.garrora.app.seaside.net.request;

public class ResetPayPasswordRequest extends BaseRequest {
    private String code;
    private String password;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
