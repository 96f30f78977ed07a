/*
 * Holds one study-center summary record that Gson fills from JSON. Each annotated field takes its
 * value from the snake_case key named in its @SerializedName. Unannotated fields match a JSON key
 * spelled the same as the field. Every field is a primitive int except levelName, so a key missing
 * from the JSON leaves its count at 0 and leaves levelName null. The getters and setters only read
 * and write the fields; nothing here checks or derives values.
 */
package com.garrora.app.seaside.bean.studycenter;

import com.google.gson.annotations.SerializedName;

public class ScHomeBean {

	@SerializedName("level_id")
	private int levelId;
	@SerializedName("level_name")
	private String levelName;
	private int shell;
	@SerializedName("chapter_count")
	private int chapterCount;
	@SerializedName("total_online_time")
	private int totalOnlineTime;
	@SerializedName("need_submit")
	private int needSubmit;
	/**
	 * Like shell, this is matched by its own name, the JSON key "finished".
	 */
	private int finished;
	@SerializedName("need_view")
	private int needView;
	/**
	 * The JSON key "wait_correct" lands here through the annotation. The field and its accessors,
	 * getWaitCourrect and setWaitCourrect, keep their own spelling, so renaming the field alone
	 * would not change which JSON key fills it.
	 */
	@SerializedName("wait_correct")
	private int waitCourrect;
	@SerializedName("week_learning_report_count")
	private int weekLearningReportCount;
	@SerializedName("class_report_count")
	private int classReportCount;
	@SerializedName("class_ready_count")
	private int classReadyCount;
	@SerializedName("class_underway_count")
	private int classUnderwayCount;



	public int getLevelId() {
		return levelId;
	}

	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}

	public int getShell() {
		return shell;
	}

	public void setShell(int shell) {
		this.shell = shell;
	}

	public int getChapterCount() {
		return chapterCount;
	}

	public void setChapterCount(int chapterCount) {
		this.chapterCount = chapterCount;
	}

	public int getTotalOnlineTime() {
		return totalOnlineTime;
	}

	public void setTotalOnlineTime(int totalOnlineTime) {
		this.totalOnlineTime = totalOnlineTime;
	}

	public int getNeedSubmit() {
		return needSubmit;
	}

	public void setNeedSubmit(int needSubmit) {
		this.needSubmit = needSubmit;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public int getNeedView() {
		return needView;
	}

	public void setNeedView(int needView) {
		this.needView = needView;
	}

	public int getWaitCourrect() {
		return waitCourrect;
	}

	public void setWaitCourrect(int waitCourrect) {
		this.waitCourrect = waitCourrect;
	}

	public int getWeekLearningReportCount() {
		return weekLearningReportCount;
	}

	public void setWeekLearningReportCount(int weekLearningReportCount) {
		this.weekLearningReportCount = weekLearningReportCount;
	}

	public int getClassReportCount() {
		return classReportCount;
	}

	public void setClassReportCount(int classReportCount) {
		this.classReportCount = classReportCount;
	}

	public int getClassReadyCount() {
		return classReadyCount;
	}

	public void setClassReadyCount(int classReadyCount) {
		this.classReadyCount = classReadyCount;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public int getClassUnderwayCount() {
		return classUnderwayCount;
	}

	public void setClassUnderwayCount(int classUnderwayCount) {
		this.classUnderwayCount = classUnderwayCount;
	}
}
