/*
 * Request parameters for fetching one practice question: four plain fields with getters and
 * setters on top of BaseRequest. None carries @SerializedName, so under Gson's default naming each
 * JSON key is the field name itself.
 */
package com.garrora.app.seaside.net.request.practice;

import com.garrora.app.seaside.net.request.BaseRequest;

/**
 * 获取题目详情
 **/

public class GetPracticeDetailRequest extends BaseRequest {
    private String queId;
    private String paperId;
    /**
     * Primitive int, so it reads 0 until setFrom is called.
     */
    private int from;
    private String taskId;

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
