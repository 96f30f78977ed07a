/*
 * Names by task_id the task whose brush run should stop; the id stays null until setTaskId is
 * called.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

public class StopBrushRequest extends BaseRequest {
    @SerializedName("task_id")
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
