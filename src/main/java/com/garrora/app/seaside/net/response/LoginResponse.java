/*
 * Response wrapper for login, carrying the SeaToken payload in data, which is null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.SeaToken;

/**
 * 登录
 **/

public class LoginResponse extends BaseResponse {
    private SeaToken data;

    public SeaToken getData() {
        return data;
    }

    public void setData(SeaToken data) {
        this.data = data;
    }
}
