/*
 * Reply to a buy request: the data object is read into a BuyOrderBean, which can be read through
 * the public field or through getData.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.BuyOrderBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetBuyResponse extends BaseResponse {
    public BuyOrderBean data;

    public BuyOrderBean getData() {
        return data;
    }

    public void setData(BuyOrderBean data) {
        this.data = data;
    }
}
