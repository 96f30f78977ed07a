/*
 * A Gson model of one course order. Its ids, cover image, xubao, order state and pay_end_time are
 * read-only. Title, tutor, price and the start and end times have setters, so those values can be
 * overwritten after parsing. theEndTime is the only field without a @SerializedName.
 */
package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

public class CourseOrderItemBean {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("grade_id")
    private String gradeId;
    @SerializedName("subject_id")
    private String subjectId;
    private String title;
    private String tutor;
    @SerializedName("cover_image")
    private String coverImage;
    private String price;
    /**
     * start_time and end_time are kept as strings here, while pay_end_time is parsed as a long.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    private int xubao;
    @SerializedName("order_state")
    private int orderState;
    /**
     * This stays 0 when pay_end_time is missing.
     */
    @SerializedName("pay_end_time")
    private long payEndTime;
    /**
     * Gson fills this only from a key spelled "theEndTime"; without that key it stays 0 until
     * setTheEndTime is called.
     */
    private long theEndTime;

    public String getCourseId() {
        return courseId;
    }

    public String getClassId() {
        return classId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This and the other setters replace the parsed value in place; the object keeps no copy of
     * the original.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getXubao() {
        return xubao;
    }

    public int getOrderState() {
        return orderState;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public long getTheEndTime() {
        return theEndTime;
    }

    public void setTheEndTime(long theEndTime) {
        this.theEndTime = theEndTime;
    }
}
