/*
 * Holds one course entry as Gson parses it, with Java field names that differ from several JSON
 * keys, such as title from "name", imageUrl from "cover_img" and classType from "phase_name". Ids
 * are mixed: courseId, textBookId and packageId are strings while phaseId, labelType and latId are
 * ints, so the JSON values for the int fields must be numbers. Getters and setters only read and
 * assign; nothing is derived.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCourseBean {
    @SerializedName("name")
    private String title;
    @SerializedName("cover_img")
    private String imageUrl;
    /**
     * The three tip keys map in order to toPeople, toTarget and timeString; all stay as raw
     * strings.
     */
    @SerializedName("tip_a")
    private String toPeople;
    @SerializedName("tip_b")
    private String toTarget;
    @SerializedName("tip_c")
    private String timeString;
    @SerializedName("public_teacher")
    private String tutor;
    /**
     * The price is kept as the JSON string, so any sum or comparison has to parse it first.
     */
    @SerializedName("total_price")
    private String price;
    /**
     * Both counts default to 0 when their key is missing, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("course_hours")
    private int classHour;
    @SerializedName("enroll_num")
    private int payPeople;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("phase_name")
    private String classType;
    @SerializedName("phase_id")
    private int phaseId;
    /**
     * An int, 0 when "label_type" is absent.
     */
    @SerializedName("label_type")
    private int labelType;
    @SerializedName("lat_id")
    private int latId;
    /**
     * No SerializedName, so Gson fills it from a "tags" key as a list of strings, or leaves it
     * null.
     */
    private List<String> tags;
    @SerializedName("textbook_id")
    private String textBookId;
    @SerializedName("package_id")
    private String packageId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getToPeople() {
        return toPeople;
    }

    public void setToPeople(String toPeople) {
        this.toPeople = toPeople;
    }

    public String getToTarget() {
        return toTarget;
    }

    public void setToTarget(String toTarget) {
        this.toTarget = toTarget;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }


    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPayPeople() {
        return payPeople;
    }

    public void setPayPeople(int payPeople) {
        this.payPeople = payPeople;
    }

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getLatId() {
        return latId;
    }

    public void setLatId(int latId) {
        this.latId = latId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getPhaseId() {
        return phaseId;
    }

    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getTextBookId() {
        return textBookId;
    }

    public void setTextBookId(String textBookId) {
        this.textBookId = textBookId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
