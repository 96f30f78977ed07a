/*
 * Submits answers for one class session, identified by four ids sent as course_id, date_id,
 * chapter_id and class_id.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class SubmitAnswerRequest extends BaseRequest {
    /**
     * All answers travel as one string under the key answers, so any structure must already be
     * encoded into it before it is set.
     */
    private String answers;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("date_id")
    private String dateId;
    /**
     * The four ids are independent strings; nothing here requires that they belong together.
     */
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("class_id")
    private String classId;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
