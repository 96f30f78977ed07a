/*
 * Reads the next task's id from data.task_id; getData returns null when the reply has no data, so
 * check it before calling getTaskId.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetNextTaskResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("task_id")
        private String taskId;

        public String getTaskId() {
            return taskId;
        }
    }
}
