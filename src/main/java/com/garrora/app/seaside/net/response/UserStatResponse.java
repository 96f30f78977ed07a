/*
 * Unwraps data.unread_num; a missing key gives 0, which cannot be told apart from a real 0.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;

public class UserStatResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("unread_num")
        private int unreadNum;

        public int getUnreadNum() {
            return unreadNum;
        }
    }
}
