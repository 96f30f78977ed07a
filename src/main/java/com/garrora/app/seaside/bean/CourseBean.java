/*
 * The "course" array is parsed into CourseItemBean entries; the list is null when the key is
 * missing.
 */
package com.garrora.app.seaside.bean;

import java.util.List;

public class CourseBean {
    private List<CourseItemBean> course;

    public List<CourseItemBean> getCourse() {
        return course;
    }
}
