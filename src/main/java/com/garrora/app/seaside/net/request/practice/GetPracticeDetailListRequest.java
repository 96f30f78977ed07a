/*
 * Asks for the detail list of one practice task, sent as task_id; the id is write-only.
 */
package com.garrora.app.seaside.net.request.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class GetPracticeDetailListRequest extends BaseRequest {
    @SerializedName("task_id")
    private String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
