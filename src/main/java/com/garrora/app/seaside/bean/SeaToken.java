/*
 * Wraps one token string, filled by reflection since there is no setter.
 */
package com.garrora.app.seaside.bean;

public class SeaToken {
    private String token;

    public String getToken() {
        return token;
    }
}
