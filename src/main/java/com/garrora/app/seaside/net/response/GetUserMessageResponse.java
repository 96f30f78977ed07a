/*
 * Reads data as an object holding a list of UserMessageBean and a total_msg_num value.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.UserMessageBean;

import java.util.List;

public class GetUserMessageResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserMessageBean> list;
        /**
         * total_msg_num arrives separately from the list and reads as 0 when absent.
         */
        @SerializedName("total_msg_num")
        private int totalMsgNum;

        public List<UserMessageBean> getList() {
            return list;
        }

        public int getTotalMsgNum() {
            return totalMsgNum;
        }
    }
}
