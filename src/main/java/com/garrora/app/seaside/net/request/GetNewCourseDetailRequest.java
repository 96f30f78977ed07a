/*
 * Identifies one course's detail by grade, subject, label, phase, lat and course ids, all held as
 * Strings and sent under snake_case keys. course_ids carries the ids for a combined purchase when
 * only part of the detail is loaded.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetNewCourseDetailRequest extends BaseRequest {

    @SerializedName("grade_id")
    private String gradeId;

    @SerializedName("subject_id")
    private String subjectId;

    @SerializedName("label_id")
    private String labelId;

    @SerializedName("phase_id")
    private String phaseId;

    @SerializedName("lat_id")
    private String latId;

    @SerializedName("course_id")
    private String courseId;

    // 合并购买ID集合【部分加载使用】
    @SerializedName("course_ids")
    private String packCourseIds;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(String phaseId) {
        this.phaseId = phaseId;
    }

    public String getLatId() {
        return latId;
    }

    public void setLatId(String latId) {
        this.latId = latId;
    }

    /**
     * course_id is a single id, kept separate from the combined course_ids value.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Although the JSON key is course_ids, the value is one String, so several ids must already be
     * joined into it by the caller; Gson will not turn it into an array.
     */
    public String getPackCourseIds() {
        return packCourseIds;
    }

    public void setPackCourseIds(String packCourseIds) {
        this.packCourseIds = packCourseIds;
    }
}
