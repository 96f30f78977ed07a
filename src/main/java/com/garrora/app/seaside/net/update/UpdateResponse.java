/*
 * Holds a VersionInfoBean in data on top of whatever fields BaseResponse carries.
 */
package com.garrora.app.seaside.net.update;

import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * 更新信息获取的数据类
 */
public class UpdateResponse extends BaseResponse {
    private VersionInfoBean data;

    public VersionInfoBean getData() {
        return data;
    }

    public void setData(VersionInfoBean data) {
        this.data = data;
    }
}
