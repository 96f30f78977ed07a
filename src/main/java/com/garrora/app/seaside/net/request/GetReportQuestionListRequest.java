/*
 * Lists a report's questions for one course_id and chapter_id; both stay null until set.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetReportQuestionListRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("chapter_id")
    private String chapterId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
