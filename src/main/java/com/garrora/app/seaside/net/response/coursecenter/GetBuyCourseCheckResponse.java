/*
 * Reply to the check run before a course is bought or chosen: it defines the numeric result codes
 * a caller can compare against, and carries the course and class ids under data. The codes are
 * plain constants, and nothing in this class reads or sets them.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.response.BaseResponse;

/**
 * Description：购买课程或者选课前增加一层校验
 *
 */
public class GetBuyCourseCheckResponse extends BaseResponse {
    /**
     * Codes 1 to 21 each name a distinct outcome, from bad parameters and login state to booking,
     * payment and full classes, while COURSE_AJAX_SUCCESS is 0.
     */
    public final static int COURSE_AJAX_WRONG_PARAM = 1;
    public final static int COURSE_AJAX_FAILED = 2;
    public final static int COURSE_AJAX_NOT_LOGIN = 3;
    public final static int COURSE_AJAX_NOT_STUDENT = 4;
    public final static int COURSE_AJAX_TIME_OUT = 5;
    /**
     * 当前课程暂不可选
     */
    public final static int COURSE_AJAX_COURSE_UNABLE_BUY = 6;
    public final static int COURSE_AJAX_COURSE_FULL_ENROLL = 7;
    /**
     * 当前课程已结课
     */
    public final static int COURSE_AJAX_COURSE_END = 8;
    public final static int COURSE_AJAX_GO_PAY = 9;
    public final static int COURSE_AJAX_BUYED = 10;
    public final static int COURSE_AJAX_BOOKED = 11;
    public final static int COURSE_AJAX_NO_CHAPTER = 12;
    public final static int COURSE_AJAX_GO_TEST = 13;
    public final static int COURSE_AJAX_SCORE_LESS = 14;
    public final static int COURSE_AJAX_NOT_TIME = 15;
    public final static int COURSE_AJAX_GO_CLASS = 16;
    public final static int COURSE_AJAX_GO_BOOK = 17;
    public final static int COURSE_AJAX_BOOK_SUCCESS = 18;
    public final static int COURSE_AJAX_PAY_SUCCESS = 19;
    public final static int COURSE_AJAX_PAY_FAILED = 20;
    public final static int COURSE_AJAX_CLASS_FULL_ENROLL = 21;
    public final static int COURSE_AJAX_SUCCESS = 0;

    /**
     * Null when the reply has no data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Both ids are Strings here, unlike the int ids in the filter reply, so compare them with
         * equals rather than ==, and parse them where an int is needed.
         */
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("class_id")
        private String classId;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }
    }
}
