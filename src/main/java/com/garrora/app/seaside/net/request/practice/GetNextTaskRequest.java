/*
 * Asks for the task after the one named by task_id, narrowed by a subject_key string and an int
 * type.
 */
package com.garrora.app.seaside.net.request.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

public class GetNextTaskRequest extends BaseRequest {
    @SerializedName("task_id")
    private String taskId;
    @SerializedName("subject_key")
    private String subjectKey;
    private int type;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public void setType(int type) {
        this.type = type;
    }
}
