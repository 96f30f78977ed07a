/*
 * Parameters for fetching a practice report, identified by course, group and chapter, with each
 * field bound to a snake_case JSON key.
 */
package com.garrora.app.seaside.net.request.practice;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.net.request.BaseRequest;

/**
 * 获取练习报告
 **/


public class GetPracticeReportRequest extends BaseRequest{

    @SerializedName("course_id")
    private long courseId;

    /**
     * Unlike the two long ids beside it, the group id is a String, so it stays null rather than 0
     * when never set.
     */
    @SerializedName("group_id")
    private String groupId;

    @SerializedName("chapter_id")
    private long chapterId;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }
}
