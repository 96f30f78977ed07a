/*
 * Holds weekly and all-time practice task statistics, filled from JSON by Gson through the key on
 * each field and passed between Android components as a Parcelable. Most figures come in week and
 * total pairs: answered tasks, finished tasks, brushed questions, consolidated wrong questions,
 * shells and points. There is also one weekly task count and a finish percentage. The Parcel
 * constructor and writeToParcel handle the two learning-time longs first, then the fourteen int
 * fields in declaration order, so both methods must change together.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 练习任务统计bean
 */
public class PracticeTaskResultBean implements Parcelable{


    /**
     * 一周学习时长
     */
    @SerializedName("learning_time_week")
    private long weekLearningTime;
    /**
     * 学习总时长
     */
    @SerializedName("learning_time_total")
    private long totalLearingTime;
    /**
     * 作答任务（周）
     */
    @SerializedName("do_task_week")
    private int doTask;
    /**
     * 作答任务总数
     */
    @SerializedName("do_task_total")
    private int doTaskTotal;
    /**
     * 完成任务（周）
     */
    @SerializedName("finish_task_week")
    private int finishTask;
    /**
     * 任务总数（周）
     */
    @SerializedName("task_count_week")
    private int taskCount;
    /**
     * 完成任务总数
     */
    @SerializedName("finsh_task_total")
    private int finishTaskTotal;
    /**
     * 刷题数（周）
     */
    @SerializedName("brush_question_count_week")
    private int brushQuestionCount;
    /**
     * 刷题总数
     */
    @SerializedName("brush_question_total")
    private int brushQuestionTotal;
    /**
     * 完成错题巩固（周）周任务
     */
    @SerializedName("finish_wrong_question_week")
    private int finishWrongQuestionWeek;
    /**
     * 完成错题巩固总数
     */
    @SerializedName("finish_wrong_question_total")
    private int finishWrongQuestionTotal;
    /**
     * 获得贝壳（周）
     */
    @SerializedName("get_shell_count_week")
    private int getShellCountWeek;
    /**
     * 获得贝壳总数
     */
    @SerializedName("get_shell_count_total")
    private int getShellCountTotal;
    /**
     * 本周获得积分
     */
    @SerializedName("get_jifen_week")
    private int getJifenWeek;
    /**
     * 获得积分总数
     */
    @SerializedName("get_jifen_total")
    private int getJifenTotal;
    /**
     * 完成百分比
     */
    @SerializedName("finish_percent")
    private int finishPercent;



    /**
     * The two learning-time values are the only longs in the class and the only fields written
     * with writeLong.
     */
    public long getWeekLearningTime() {
        return weekLearningTime;
    }

    public void setWeekLearningTime(long weekLearningTime) {
        this.weekLearningTime = weekLearningTime;
    }

    public long getTotalLearingTime() {
        return totalLearingTime;
    }

    public void setTotalLearingTime(long totalLearingTime) {
        this.totalLearingTime = totalLearingTime;
    }

    /**
     * doTask and finishTask hold the weekly values from do_task_week and finish_task_week,
     * although their names carry no week suffix. doTaskTotal and finishTaskTotal hold the totals.
     */
    public int getDoTask() {
        return doTask;
    }

    public void setDoTask(int doTask) {
        this.doTask = doTask;
    }

    public int getDoTaskTotal() {
        return doTaskTotal;
    }

    public void setDoTaskTotal(int doTaskTotal) {
        this.doTaskTotal = doTaskTotal;
    }

    public int getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(int finishTask) {
        this.finishTask = finishTask;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    /**
     * finishTaskTotal is filled from the JSON key spelled finsh_task_total. The annotation value
     * must match the server's key character for character, so it cannot be changed here on its
     * own.
     */
    public int getFinishTaskTotal() {
        return finishTaskTotal;
    }

    public void setFinishTaskTotal(int finishTaskTotal) {
        this.finishTaskTotal = finishTaskTotal;
    }

    /**
     * brushQuestionCount is the weekly figure from brush_question_count_week and pairs with
     * brushQuestionTotal.
     */
    public int getBrushQuestionCount() {
        return brushQuestionCount;
    }

    public void setBrushQuestionCount(int brushQuestionCount) {
        this.brushQuestionCount = brushQuestionCount;
    }

    public int getBrushQuestionTotal() {
        return brushQuestionTotal;
    }

    public void setBrushQuestionTotal(int brushQuestionTotal) {
        this.brushQuestionTotal = brushQuestionTotal;
    }

    public int getFinishWrongQuestionWeek() {
        return finishWrongQuestionWeek;
    }

    public void setFinishWrongQuestionWeek(int finishWrongQuestionWeek) {
        this.finishWrongQuestionWeek = finishWrongQuestionWeek;
    }

    public int getFinishWrongQuestionTotal() {
        return finishWrongQuestionTotal;
    }

    public void setFinishWrongQuestionTotal(int finishWrongQuestionTotal) {
        this.finishWrongQuestionTotal = finishWrongQuestionTotal;
    }

    /**
     * These fields already begin with get, so their accessors read getGetShellCountWeek,
     * getGetJifenWeek and so on. Gson and the parcel code use the fields directly, so the accessor
     * names do not affect serialization.
     */
    public int getGetShellCountWeek() {
        return getShellCountWeek;
    }

    public void setGetShellCountWeek(int getShellCountWeek) {
        this.getShellCountWeek = getShellCountWeek;
    }

    public int getGetShellCountTotal() {
        return getShellCountTotal;
    }

    public void setGetShellCountTotal(int getShellCountTotal) {
        this.getShellCountTotal = getShellCountTotal;
    }

    public int getGetJifenWeek() {
        return getJifenWeek;
    }

    public void setGetJifenWeek(int getJifenWeek) {
        this.getJifenWeek = getJifenWeek;
    }

    public int getGetJifenTotal() {
        return getJifenTotal;
    }

    public void setGetJifenTotal(int getJifenTotal) {
        this.getJifenTotal = getJifenTotal;
    }

    /**
     * finishPercent is stored as an int, so the server has to send it as a whole number.
     */
    public int getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }

    /**
     * Reads in the same order writeToParcel writes: two longs, then fourteen ints from doTask
     * through finishPercent. A field inserted in one method but not the other would shift every
     * later value, for example putting the doTaskTotal value into doTask.
     */
    protected PracticeTaskResultBean(Parcel in) {
        weekLearningTime = in.readLong();
        totalLearingTime = in.readLong();
        doTask = in.readInt();
        doTaskTotal = in.readInt();
        finishTask = in.readInt();
        taskCount = in.readInt();
        finishTaskTotal = in.readInt();
        brushQuestionCount = in.readInt();
        brushQuestionTotal = in.readInt();
        finishWrongQuestionWeek = in.readInt();
        finishWrongQuestionTotal = in.readInt();
        getShellCountWeek = in.readInt();
        getShellCountTotal = in.readInt();
        getJifenWeek = in.readInt();
        getJifenTotal = in.readInt();
        finishPercent = in.readInt();
    }

    /**
     * Android locates this static CREATOR to rebuild single instances and arrays; newArray only
     * allocates and leaves every slot null.
     */
    public static final Creator<PracticeTaskResultBean> CREATOR = new Creator<PracticeTaskResultBean>() {
        @Override
        public PracticeTaskResultBean createFromParcel(Parcel in) {
            return new PracticeTaskResultBean(in);
        }

        @Override
        public PracticeTaskResultBean[] newArray(int size) {
            return new PracticeTaskResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this sequence identical to the constructor's. The values carry no tags, so the reader
     * relies only on position and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(weekLearningTime);
        dest.writeLong(totalLearingTime);
        dest.writeInt(doTask);
        dest.writeInt(doTaskTotal);
        dest.writeInt(finishTask);
        dest.writeInt(taskCount);
        dest.writeInt(finishTaskTotal);
        dest.writeInt(brushQuestionCount);
        dest.writeInt(brushQuestionTotal);
        dest.writeInt(finishWrongQuestionWeek);
        dest.writeInt(finishWrongQuestionTotal);
        dest.writeInt(getShellCountWeek);
        dest.writeInt(getShellCountTotal);
        dest.writeInt(getJifenWeek);
        dest.writeInt(getJifenTotal);
        dest.writeInt(finishPercent);
    }
}
