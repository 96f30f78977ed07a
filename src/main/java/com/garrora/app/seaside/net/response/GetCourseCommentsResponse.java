/*
 * Reads data as an object whose course_comment_list array becomes a list of CourseCommentBean.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.CourseCommentBean;

import java.util.List;

public class GetCourseCommentsResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * A reply without data leaves getData returning null, so callers must check it before reaching
     * the list.
     */
    public static class Data {
        @SerializedName("course_comment_list")
        private List<CourseCommentBean> courseCommentList;

        public List<CourseCommentBean> getCourseCommentList() {
            return courseCommentList;
        }
    }
}
