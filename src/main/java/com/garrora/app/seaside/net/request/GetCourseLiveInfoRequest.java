/*
 * Describes one live session to look up: course, chapter, class and advisor ids plus a start and
 * an end time, each sent under its snake_case key.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetCourseLiveInfoRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("advisor_id")
    private String advisorId;
    /**
     * Both times are longs that stay 0 if never set; the class stores whatever it is given.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAdvisorId(String advisorId) {
        this.advisorId = advisorId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
