/*
 * Response for course information: BaseResponse plus one nested Data object. Data groups the
 * course id, the CourseInfoBean, related courses, the live list and several enrolment and display
 * flags. Callers first call getData(), which stays null until set, and then read the flags and
 * beans from Data.
 */
package com.garrora.app.seaside.net.response;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.course.CourseInfoBean;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.bean.course.RelatedCourse;

import java.util.List;

/**
 * 课程信息
 **/

public class GetCourseInfoResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        @SerializedName("course_id")
        private String courseId;//课程id
        /**
         * is_end, is_buy and is_enroll are kept as int, not boolean, so they hold whatever number
         * is stored and read 0 unless set; compare them as numbers.
         */
        @SerializedName("is_end")
        private int end;
        @SerializedName("course")
        private CourseInfoBean courseInfoBean;
        /**
         * The key relationlist maps to a single RelatedCourse, not a list.
         */
        @SerializedName("relationlist")
        private RelatedCourse relatedCourse;
        @SerializedName("live_list")
        private List<LiveBean> liveList;
        @SerializedName("is_buy")
        private int buy;
        @SerializedName("is_enroll")
        private int enroll;
        /**
         * Kept as a String id, unlike the int flags around it.
         */
        @SerializedName("enroll_class_id")
        private String enrollClassId;
        @SerializedName("firstweek")
        private int firstweek;
        /**
         * show_desc_link is an int flag stored apart from desc_link itself; the two are set
         * independently.
         */
        @SerializedName("show_desc_link")
        private int showDescLink;
        @SerializedName("desc_link")
        private String descLink;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public CourseInfoBean getCourseInfoBean() {
            return courseInfoBean;
        }

        public void setCourseInfoBean(CourseInfoBean courseInfoBean) {
            this.courseInfoBean = courseInfoBean;
        }

        public RelatedCourse getRelatedCourse() {
            return relatedCourse;
        }

        public void setRelatedCourse(RelatedCourse relatedCourse) {
            this.relatedCourse = relatedCourse;
        }

        /**
         * Returns the stored list reference itself, so changes made through it alter this object.
         */
        public List<LiveBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<LiveBean> liveList) {
            this.liveList = liveList;
        }

        public int getBuy() {
            return buy;
        }

        public void setBuy(int buy) {
            this.buy = buy;
        }

        public int getEnroll() {
            return enroll;
        }

        public void setEnroll(int enroll) {
            this.enroll = enroll;
        }

        public String getEnrollClassId() {
            return enrollClassId;
        }

        public void setEnrollClassId(String enrollClassId) {
            this.enrollClassId = enrollClassId;
        }

        public int getFirstweek() {
            return firstweek;
        }

        public void setFirstweek(int firstweek) {
            this.firstweek = firstweek;
        }

        public int getShowDescLink() {
            return showDescLink;
        }

        public void setShowDescLink(int showDescLink) {
            this.showDescLink = showDescLink;
        }

        public String getDescLink() {
            return descLink;
        }

        public void setDescLink(String descLink) {
            this.descLink = descLink;
        }
    }
}
