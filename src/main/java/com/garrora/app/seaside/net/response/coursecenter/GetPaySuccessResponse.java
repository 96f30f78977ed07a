/*
 * Reply after a payment succeeds: the JSON data object is read into a PaySuccessBean and returned
 * by getData.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetPaySuccessResponse extends BaseResponse {
    private PaySuccessBean data;

    public PaySuccessBean getData() {
        return data;
    }

    public void setData(PaySuccessBean data) {
        this.data = data;
    }
}
