/*
 * Response wrapper holding one ScHomeBean in data, which stays null until set.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.studycenter.ScHomeBean;

/**
 * 学习中心
 **/

public class ScHomeResponse extends BaseResponse {
    private ScHomeBean data;

    public ScHomeBean getData() {
        return data;
    }

    public void setData(ScHomeBean data) {
        this.data = data;
    }
}
