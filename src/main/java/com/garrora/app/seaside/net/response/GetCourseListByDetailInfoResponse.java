/*
 * Unwraps data.course_list into NewCourseBean items; either level comes back null if the reply
 * omits it.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.course.NewCourseBean;

import java.util.List;

public class GetCourseListByDetailInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Exists only to mirror the nested data object in the JSON.
     */
    public static class Data {
        @SerializedName("course_list")
        private List<NewCourseBean> courseList;

        public List<NewCourseBean> getCourseList() {
            return courseList;
        }
    }
}
