/*
 * Names one study report by course_id and chapter_id; unlike most requests here it also has
 * getters, so the ids can be read back after being set.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetStudyReportRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("chapter_id")
    private String chapterId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
