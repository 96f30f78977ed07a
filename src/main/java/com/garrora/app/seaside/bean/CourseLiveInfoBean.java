/*
 * Holds live-course information that Gson fills from JSON, mapping the interval_time, is_end and
 * stat_infos keys onto fields. StatInfo holds the per-student results nested under stat_infos:
 * attendance, right, unanswered and wrong question counts, class size and rank. Both classes
 * extend BaseObservable and mark their getters @Bindable. None of their setters notify, so a
 * layout sees a change only when the binding is evaluated again.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class CourseLiveInfoBean extends BaseObservable {
    @SerializedName("interval_time")
    private int inteval;
    @SerializedName("is_end")
    private int isEnd;
    @SerializedName("stat_infos")
    private StatInfo statInfo;
    /**
     * iconUrl has no SerializedName, so Gson matches it only to a JSON key spelled exactly
     * iconUrl.
     */
    private String iconUrl;

    @Bindable
    public int getInteval() {
        return inteval;
    }

    public void setInteval(int inteval) {
        this.inteval = inteval;
    }

    @Bindable
    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    @Bindable
    public StatInfo getStatInfo() {
        return statInfo;
    }

    public void setStatInfo(StatInfo statInfo) {
        this.statInfo = statInfo;
    }

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    /**
     * The class is static, so Gson can create it without an enclosing CourseLiveInfoBean instance
     * when it parses the stat_infos object.
     */
    public static class StatInfo extends BaseObservable {
        @SerializedName("attendance")
        private int attendance;
        /**
         * 做对
         */
        @SerializedName("right_question")
        private int rightNum;
        /**
         * 未答
         */
        @SerializedName("noanswer_question")
        private int noAnswerNum;

        /**
         * 做错
         */
        @SerializedName("wrong_question")
        private int wrongNum;

        /**
         * 同堂人数
         */
        @SerializedName("total_student")
        private int memNum;


        /**
         * 班级排名
         */
        @SerializedName("arrange")
        private int rank;

        @Bindable
        public int getAttendance() {
            return attendance;
        }

        public void setAttendance(int attendance) {
            this.attendance = attendance;
        }

        @Bindable
        public int getRightNum() {
            return rightNum;
        }

        public void setRightNum(int rightNum) {
            this.rightNum = rightNum;
        }

        @Bindable
        public int getNoAnswerNum() {
            return noAnswerNum;
        }

        public void setNoAnswerNum(int noAnswerNum) {
            this.noAnswerNum = noAnswerNum;
        }

        @Bindable
        public int getWrongNum() {
            return wrongNum;
        }

        public void setWrongNum(int wrongNum) {
            this.wrongNum = wrongNum;
        }

        @Bindable
        public int getMemNum() {
            return memNum;
        }

        public void setMemNum(int memNum) {
            this.memNum = memNum;
        }

        @Bindable
        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
