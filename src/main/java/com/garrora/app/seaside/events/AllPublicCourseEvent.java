/*
 * A mutable holder for a subject key, a course key and a list of CourseListBean. Each field stays
 * null until its setter runs, and getList returns the stored list itself, so changes made to that
 * list show through the event.
 */
package com.garrora.app.seaside.events;

import com.garrora.app.seaside.bean.course.CourseListBean;

import java.util.ArrayList;

public class AllPublicCourseEvent {

    private String subjectKey;
    private String courseKey;
    private ArrayList<CourseListBean> list;

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public String getCourseKey() {
        return courseKey;
    }

    public void setCourseKey(String courseKey) {
        this.courseKey = courseKey;
    }

    public ArrayList<CourseListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CourseListBean> list) {
        this.list = list;
    }
}
