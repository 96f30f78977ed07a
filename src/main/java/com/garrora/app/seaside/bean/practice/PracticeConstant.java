/*
 * Groups integer codes for the practice screens into nested holders: tab states, where a screen
 * was opened from, question kinds, brush-question modes and answer outcomes. The outer class is
 * abstract and its constructor is private, so neither it nor a subclass can be created, and only
 * its static fields are used.
 */
package com.garrora.app.seaside.bean.practice;

public abstract class PracticeConstant {

    private PracticeConstant() {
    }

    public static final int PRACTICE_TO_REVIEW_CORRECTING = 2;

    /**
     * TabStatus counts from 1 while From counts from 0, so codes with the same name differ.
     * TO_SUBMIT is 1 here and 0 in From, and TO_CORRECT is 3 here and 1 in From, so the two sets
     * must not be mixed.
     */
    public static class TabStatus {
        public static final int TO_SUBMIT = 1;
        public static final int TO_REVIEW = 2;
        public static final int TO_CORRECT = 3;
        public static final int FINISHED = 4;
    }

    public static class From {
        public static final int TO_SUBMIT = 0;
        public static final int TO_CORRECT = 1;

        public static final int FINISHED = 2;
        public static final int TO_REVIEW_TO_READ = 3;
        public static final int TO_REVIEW_CORRECTING = 4;

        /**
         * FROM_REPORT sits well apart from the 0 to 4 range above, so it cannot collide with those
         * codes.
         */
        public static final int FROM_REPORT = 100;
    }

    /**
     * 题目类型
     */
    public static class QuestionType {
        // 单选
        public static final int DANXUAN = 1;
        // 多选
        public static final int DUOXUAN = 2;
        // 多选多
        public static final int DUOXUANDUO = 3;
        // 普通型填空完形
        public static final int PUTONGXINGTIANKONG = 4;
        // 判断
        public static final int PANDUAN = 5;
        // 配对
        public static final int PEIDUI = 6;
        // 排序
        public static final int PAIXU = 7;
        // 阅读理解
        public static final int JIEDA = 8;
        // 复合型填空完型
        public static final int FUHE = 9;
        // 选择型填空完型
        public static final int XUANZEXINGTIANKONG = 10;
        // 录音
        public static final int LUYIN = 11;
        // 口语
        public static final int KOUYU = 12;
    }

    /**
     * 记录ttl刷题类型
     */
    public static class TTLBrush {
        // ttl刷题
        public static final int TTL = 1;
        // 自由刷题
        public static final int BRUSH = 2;
        // 个性化刷题
        public static final int PERSONAL = 3;
    }

    /**
     * 正确、错误、未作答
     * 0是错误，1是正确，2是未作答
     */
    public static class WrongOrRight {
        public static final int WRONG_ANSWER = 0;
        public static final int CORRREC_ANSWER = 1;
        public static final int NO_ANSWER = 2;
    }
}
