/*
 * Submits one practice task's answers with the time spent and a stop flag, keyed as task_id,
 * answers, consume_time and stop_brush.
 */
package com.garrora.app.seaside.net.request.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class SubmitPracticeAnswerRequest extends BaseRequest {
    @SerializedName("task_id")
    private String taskId;
    private String answers;
    /**
     * A long, so large durations do not overflow; the unit is whatever the caller measures.
     */
    @SerializedName("consume_time")
    private long consumeTime;
    /**
     * An int flag sent as stop_brush; left unset it goes out as 0.
     */
    @SerializedName("stop_brush")
    private int stopBrush;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public int getStopBrush() {
        return stopBrush;
    }

    public void setStopBrush(int stopBrush) {
        this.stopBrush = stopBrush;
    }
}
