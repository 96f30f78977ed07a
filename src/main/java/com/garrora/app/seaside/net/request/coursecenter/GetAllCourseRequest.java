/*
 * Asks for all courses of one grade, sent as grade_id; the setter is the only way to fill it.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class GetAllCourseRequest extends BaseRequest {
    @SerializedName("grade_id")
    private String gradeId;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }
}
