/*
 * Collects an answer to a question: uuid, parentId, a list of answer strings, a type, answerUrl
 * and evaluateResultXml. No @SerializedName is used, so any JSON mapping uses the field names as
 * keys.
 */
package com.garrora.app.seaside.bean.practice;

import java.util.List;

public class PracticeAnswerBean {
    private String uuid;
    private String parentId;
    private List<String> answer;
    private int type;
    private String answerUrl;
    private String evaluateResultXml;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentId() {
        return parentId;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setEvaluateResultXml(String evaluateResultXml) {
        this.evaluateResultXml = evaluateResultXml;
    }
}
