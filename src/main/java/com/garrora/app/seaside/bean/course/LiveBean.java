/*
 * A Gson-mapped pair of strings read from the "live_name" and "course_time" keys; each stays null
 * when its key is absent, since nothing sets a default.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

public class LiveBean {

    @SerializedName("live_name")
    private String liveName;

    @SerializedName("course_time")
    private String courseTime;

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }
}
