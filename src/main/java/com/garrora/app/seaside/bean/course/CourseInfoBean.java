/*
 * Maps course_id and default_id into private fields that have no accessors.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

public class CourseInfoBean {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("default_id")
    private String defaultId;
}
