/*
 * Wraps a single CourseListBean reference, exposed through a plain getter and setter.
 */
package com.garrora.app.seaside.bean.course;

public class CourseOrderBean{
    private CourseListBean listBean;

    public CourseListBean getListBean() {
        return listBean;
    }

    public void setListBean(CourseListBean listBean) {
        this.listBean = listBean;
    }
}
