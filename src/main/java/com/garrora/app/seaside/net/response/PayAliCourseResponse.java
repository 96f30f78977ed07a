/*
 * Returns the order_info string from data untouched; no parsing of it happens here.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;

public class PayAliCourseResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("order_info")
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
