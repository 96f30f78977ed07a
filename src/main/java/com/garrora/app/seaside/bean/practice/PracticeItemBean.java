/*
 * Maps one practice list entry from JSON with Gson. Each field takes its value from the key named
 * in its @SerializedName annotation, not from its Java name. It is a plain mutable holder with no
 * parceling and no checks, so values arrive exactly as the server sends them.
 */
package com.garrora.app.seaside.bean.practice;

import com.google.gson.annotations.SerializedName;

public class PracticeItemBean {

    /**
     * These two codes, 0 and 1, sit beside readState, but the class never compares readState or
     * any other field against them.
     */
    public static final int STATE_TO_READ = 0;
    public static final int STATE_CORRECT = 1;

    /**
     * submitPeople starts at 0 through its initializer. The class has an implicit no-argument
     * constructor, which Gson runs, so a missing submit_count key leaves the field at 0.
     */
    @SerializedName("submit_count")
    private int submitPeople = 0;

    /**
     * The JSON key date fills practiceTime, and start_time fills startTime. Both are longs and
     * stay 0 when their keys are absent, whereas the String fields stay null.
     */
    @SerializedName("date")
    private long practiceTime;
    @SerializedName("group_task_id")
    private String groupTaskId;
    @SerializedName("name")
    private String title;
    @SerializedName("label")
    private String tag;
    @SerializedName("shell_count")
    private int shellNumber;
    @SerializedName("experience_point")
    private int experienceNumber;
    /**
     * The key id fills practiceId. It is separate from item_id, which fills itemId, and from
     * group_task_id, which fills groupTaskId.
     */
    @SerializedName("id")
    private String practiceId;
    @SerializedName("state")
    private int readState;
    @SerializedName("type")
    private int type;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("voice_evaluation")
    private String voiceEvaluation;


    public long getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(long practiceTime) {
        this.practiceTime = practiceTime;
    }

    public String getGroupTaskId() {
        return groupTaskId;
    }

    public void setGroupTaskId(String groupTaskId) {
        this.groupTaskId = groupTaskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSubmitPeople() {
        return submitPeople;
    }

    public void setSubmitPeople(int submitPeople) {
        this.submitPeople = submitPeople;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(int shellNumber) {
        this.shellNumber = shellNumber;
    }

    public int getExperienceNumber() {
        return experienceNumber;
    }

    public void setExperienceNumber(int experienceNumber) {
        this.experienceNumber = experienceNumber;
    }

    public String getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getVoiceEvaluation() {
        return voiceEvaluation;
    }

    public void setVoiceEvaluation(String voiceEvaluation) {
        this.voiceEvaluation = voiceEvaluation;
    }
}
