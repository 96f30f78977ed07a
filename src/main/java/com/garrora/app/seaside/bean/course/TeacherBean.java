/*
 * Holds class_id and the teacher, head, school, score and left values read from JSON. score is a
 * string and left an int, and there are no setters.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

public class TeacherBean {
    @SerializedName("class_id")
    private String classId;
    private String teacher;
    private String head;
    private String school;
    private String score;
    private int left;

    public String getClassId() {
        return classId;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getHead() {
        return head;
    }

    public String getSchool() {
        return school;
    }

    public String getScore() {
        return score;
    }

    public int getLeft() {
        return left;
    }
}
