/*
 * Reads two result objects after a brush turn is submitted: PracticeBrushTurnResultBean and
 * PracticeTaskResultBean, each under its own snake_case key.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.practice.PracticeBrushTurnResultBean;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class SubmitPracticeBrushTurnResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("brush_turn_result_bean")
        private PracticeBrushTurnResultBean brushTurnResultBean;
        /**
         * Either bean is null when its key is missing, so callers must check each one on its own.
         */
        @SerializedName("task_result_bean")
        private PracticeTaskResultBean taskResultBean;

        public PracticeBrushTurnResultBean getBrushTurnResultBean() {
            return brushTurnResultBean;
        }

        public PracticeTaskResultBean getTaskResultBean() {
            return taskResultBean;
        }
    }
}
