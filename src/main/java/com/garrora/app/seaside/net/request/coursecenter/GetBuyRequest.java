/*
 * Carries the same course_id and class_id pair as the purchase check, here for the buy request;
 * neither value can be read back.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class GetBuyRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
