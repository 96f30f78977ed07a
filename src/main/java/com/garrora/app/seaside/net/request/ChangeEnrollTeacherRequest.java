/*
 * Asks to move a course enrolment from one class to another; Gson sends the three ids as
 * course_id, old_class_id and new_class_id.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class ChangeEnrollTeacherRequest extends BaseRequest {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("old_class_id")
    private String oldClassId;
    @SerializedName("new_class_id")
    private String newClassId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setOldClassId(String oldClassId) {
        this.oldClassId = oldClassId;
    }

    public void setNewClassId(String newClassId) {
        this.newClassId = newClassId;
    }
}
