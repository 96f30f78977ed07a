/*
 * Gson maps data.wx_request_bean onto a WXRequestBean object; both data and the bean stay null if
 * the reply omits them.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.wxapi.WXRequestBean;

public class PayWXCourseResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("wx_request_bean")
        private WXRequestBean wxRequestBean;

        public WXRequestBean getWxRequestBean() {
            return wxRequestBean;
        }
    }
}
