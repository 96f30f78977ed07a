/*
 * Holds a list of StudyReportQuestionBean items with four counts read from total_count,
 * right_count, wrong_count and unanswered_count. The counts stay strings, so any arithmetic needs
 * parsing first.
 */
package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportAnswerListBean {
    private List<StudyReportQuestionBean> list;
    @SerializedName("total_count")
    private String totalCount;
    @SerializedName("right_count")
    private String rightCount;
    @SerializedName("wrong_count")
    private String wrongCount;
    @SerializedName("unanswered_count")
    private String unansweredCount;

    public List<StudyReportQuestionBean> getList() {
        return list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getRightCount() {
        return rightCount;
    }

    public String getWrongCount() {
        return wrongCount;
    }

    public String getUnansweredCount() {
        return unansweredCount;
    }
}
