/*
 * Course-filter criteria sent as JSON through Gson: six numeric ids, plus two strings that select
 * the course category panel and, for combined course services, the upper or lower position.
 * Callers set only the criteria they use, and the rest stay at their defaults.
 */
package com.garrora.app.seaside.net.request.coursecenter;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

/**
 * 筛选课程请求
 */
public class FilterCourseRequest extends BaseRequest {
    // 年级id
    @SerializedName("grade_id")
    private int gradeId;

    // 学科 id
    @SerializedName("subject_id")
    private int subjectId;

    // 标签 id
    @SerializedName("label_id")
    private int labelId;

    // 难度id
    @SerializedName("lat_id")
    private int latId;

    // 实物礼包id
    @SerializedName("package_id")
    private int packageId;

    // 教材id
    @SerializedName("textbook_id")
    private int textBookId;

    // 切换课程大类标志【1v1 1v4..】
    @SerializedName("pannel_info")
    private String pannel = "";

    // 区分上下装【拼课程服务使用】
    @SerializedName("select_field")
    private String position = "";

    /**
     * The ids are primitive ints, so any criterion left unset is still sent, with the value 0.
     */
    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getLatId() {
        return latId;
    }

    public void setLatId(int latId) {
        this.latId = latId;
    }

    public int getPackageId() {
        return packageId;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    /**
     * textBookId is sent as textbook_id, so the Java name's casing does not reach the JSON.
     */
    public int getTextBookId() {
        return textBookId;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }

    /**
     * pannel and position start as empty strings, so an unset one is sent as an empty string
     * rather than null.
     */
    public String getPannel() {
        return pannel;
    }

    /**
     * Passing null here replaces the empty-string default, which changes what is serialized for
     * pannel_info.
     */
    public void setPannel(String pannel) {
        this.pannel = pannel;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Unlike EvaluateTutorRequest, this toString does not call super.toString(), so BaseRequest's
     * content does not appear in the output.
     */
    @Override
    public String toString() {
        return "FilterCourseRequest{" +
                "gradeId=" + gradeId +
                ", subjectId=" + subjectId +
                ", labelId=" + labelId +
                ", latId=" + latId +
                ", packageId=" + packageId +
                ", textBookId=" + textBookId +
                ", pannel='" + pannel + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
