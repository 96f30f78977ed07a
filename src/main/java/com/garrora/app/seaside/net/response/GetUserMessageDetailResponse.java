/*
 * Response wrapper whose data is a list of UserMessageDetailBean entries, null until set; getData
 * returns that same list reference.
 */
package com.garrora.app.seaside.net.response;

import com.garrora.app.seaside.bean.UserMessageDetailBean;

import java.util.List;

public class GetUserMessageDetailResponse extends BaseResponse {
    private List<UserMessageDetailBean> data;

    public List<UserMessageDetailBean> getData() {
        return data;
    }

    public void setData(List<UserMessageDetailBean> data) {
        this.data = data;
    }
}
