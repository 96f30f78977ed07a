/*
 * Reads data as an object holding a list of CourseLiveMessageBean, an interval value and an end
 * flag.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.CourseLiveMessageBean;

import java.util.List;

public class GetCourseLiveMessageResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("list")
        private List<CourseLiveMessageBean> beanList;
        /**
         * Filled from interval_time despite the field's own spelling; 0 if the key is absent.
         */
        @SerializedName("interval_time")
        private int inteval;
        /**
         * is_end arrives as an int flag rather than a boolean and reads as 0 when missing.
         */
        @SerializedName("is_end")
        private int isEnd;

        public List<CourseLiveMessageBean> getBeanList() {
            return beanList;
        }

        public int getInteval() {
            return inteval;
        }

        public int getIsEnd() {
            return isEnd;
        }
    }
}
