/*
 * Holds six FilterItemBean lists parsed by Gson, one for each of the keys "grade_list",
 * "subject_list", "label_list", "lat_list", "textbook_list" and "package_list". Any list whose key
 * is missing stays null rather than empty. Getters return the stored list itself and setters store
 * the given reference without copying, so a change made through either side shows up in the bean.
 */
package com.garrora.app.seaside.bean.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterPannelBean {
    @SerializedName("grade_list")
    private List<FilterItemBean> gradeList;
    @SerializedName("subject_list")
    private List<FilterItemBean> subjectList;
    @SerializedName("label_list")
    private List<FilterItemBean> labelList;
    /**
     * Field names follow the keys, so latList maps from "lat_list" and textBookList from
     * "textbook_list".
     */
    @SerializedName("lat_list")
    private List<FilterItemBean> latList;
    @SerializedName("textbook_list")
    private List<FilterItemBean> textBookList;
    @SerializedName("package_list")
    private List<FilterItemBean> packageList;

    public List<FilterItemBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<FilterItemBean> gradeList) {
        this.gradeList = gradeList;
    }

    public List<FilterItemBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<FilterItemBean> subjectList) {
        this.subjectList = subjectList;
    }

    public List<FilterItemBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<FilterItemBean> labelList) {
        this.labelList = labelList;
    }

    public List<FilterItemBean> getLatList() {
        return latList;
    }

    public void setLatList(List<FilterItemBean> latList) {
        this.latList = latList;
    }

    public List<FilterItemBean> getTextBookList() {
        return textBookList;
    }

    public void setTextBookList(List<FilterItemBean> textBookList) {
        this.textBookList = textBookList;
    }

    public List<FilterItemBean> getPackageList() {
        return packageList;
    }

    public void setPackageList(List<FilterItemBean> packageList) {
        this.packageList = packageList;
    }
}
