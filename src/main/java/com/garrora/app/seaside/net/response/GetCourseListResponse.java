/*
 * Reads data as an object holding a courses array of CourseBean and a server_time value.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.CourseBean;

import java.util.List;

public class GetCourseListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CourseBean> courses;
        /**
         * A long read from server_time; it is 0 when the reply omits the key.
         */
        @SerializedName("server_time")
        private long serverTime;

        public List<CourseBean> getCourses() {
            return courses;
        }

        public long getServerTime() {
            return serverTime;
        }
    }
}
