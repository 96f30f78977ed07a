/*
 * Asks for one page of a course's comments: course_id plus page and limit, which stay 0 until
 * their setters run.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetCourseCommentsRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    private int page;
    private int limit;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
