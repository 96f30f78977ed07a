/*
 * Names one homework by course_id, chapter_id and date_id; the date id is a String, stored as
 * given without parsing.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetHomeworkDetailRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("date_id")
    private String dateId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }
}
