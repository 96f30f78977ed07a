/*
 * Splits CourseOrderItemBean entries into two lists, finish and topay, each starting as an empty
 * ArrayList; a setter swaps in the caller's list as is, without copying.
 */
package com.garrora.app.seaside.bean.course;

import com.garrora.app.seaside.bean.CourseOrderItemBean;

import java.util.ArrayList;
import java.util.List;

public class MyCourseOrderBean {

    /**
     * Without a SerializedName, Gson would match the key "finish"; an absent key keeps this empty
     * list.
     */
    private List<CourseOrderItemBean> finish=new ArrayList<>();

    private List<CourseOrderItemBean> topay=new ArrayList<>();

    public List<CourseOrderItemBean> getFinish() {
        return finish;
    }

    public void setFinish(List<CourseOrderItemBean> finish) {
        this.finish = finish;
    }

    public List<CourseOrderItemBean> getTopay() {
        return topay;
    }

    public void setTopay(List<CourseOrderItemBean> topay) {
        this.topay = topay;
    }
}
