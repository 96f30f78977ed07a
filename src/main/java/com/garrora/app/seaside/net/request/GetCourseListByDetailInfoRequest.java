/*
 * Filters a course list by grade, subject and label, sent as grade_id, subject_id and label_id;
 * any id left unset stays null.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class GetCourseListByDetailInfoRequest extends BaseRequest {
    @SerializedName("grade_id")
    private String gradeId;
    @SerializedName("subject_id")
    private String subjectId;
    @SerializedName("label_id")
    private String labelId;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
