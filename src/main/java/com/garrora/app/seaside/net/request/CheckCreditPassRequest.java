/*
 * Sends one password with the shared parameters; it stays null until set.
 */
package com.garrora.app.seaside.net.request;

public class CheckCreditPassRequest extends BaseRequest {
    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
