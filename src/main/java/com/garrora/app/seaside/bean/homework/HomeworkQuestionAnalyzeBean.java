/*
 * Holds a Gson-mapped analysis of one question: its uuid, content text, analysis text, answer and
 * a video address. It has only getters and setters with no parceling or binding, so it is used as
 * a plain data holder after JSON parsing.
 */
package com.garrora.app.seaside.bean.homework;

import com.google.gson.annotations.SerializedName;

public class HomeworkQuestionAnalyzeBean {


    @SerializedName("question_uuid")
    private String questionUUID;
    @SerializedName("question_content")
    private String questionContent;
    //解析
    @SerializedName("question_analyze")
    private String questionAnalyze;
    //答案
    @SerializedName("question_answer")
    private String questionAnswer;
    //视频地址
    private String mp4;


    public String getQuestionUUID() {
        return questionUUID;
    }

    public void setQuestionUUID(String questionUUID) {
        this.questionUUID = questionUUID;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionAnalyze() {
        return questionAnalyze;
    }

    public void setQuestionAnalyze(String questionAnalyze) {
        this.questionAnalyze = questionAnalyze;
    }

    public String getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(String questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getMp4() {
        return mp4;
    }

    public void setMp4(String mp4) {
        this.mp4 = mp4;
    }
}
