/*
 * Reads one practice task's details: a list of PracticeDetailBean plus counters and voice settings
 * from the nested data object.
 */
package com.garrora.app.seaside.net.response.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.bean.practice.PracticeDetailBean;
import com.garrora.app.seaside.net.response.BaseResponse;

import java.util.List;

public class GetPracticeDetailListResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<PracticeDetailBean> list;
        /**
         * last_turn, ttl_brush, round_num and total_count are ints, so each reads as 0 when the
         * reply omits it, not as a missing value.
         */
        @SerializedName("last_turn")
        private int lastTurn;
        @SerializedName("ttl_brush")
        private int ttlBrush;
        @SerializedName("round_num")
        private int roundNum;
        @SerializedName("total_count")
        private int totalCount;
        @SerializedName("voice_evaluation_url")
        private String voiceEvaluetionUrl;
        /**
         * voice_duration is an int, 0 when absent; its unit is not fixed here.
         */
        @SerializedName("voice_duration")
        private int voiceDuration;

        public List<PracticeDetailBean> getList() {
            return list;
        }

        public int getLastTurn() {
            return lastTurn;
        }

        public int getTtlBrush() {
            return ttlBrush;
        }

        public int getRoundNum() {
            return roundNum;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public String getVoiceEvaluetionUrl() {
            return voiceEvaluetionUrl;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }
    }
}
