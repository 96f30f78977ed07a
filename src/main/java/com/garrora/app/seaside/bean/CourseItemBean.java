/*
 * A Gson model of one chapter: its ids, video address, image, tutor, start and end times, plus a
 * client-only first flag. It extends BaseObservable and marks chapterName, courseImage and
 * tutorName @Bindable so layouts can bind to them. No method calls notifyPropertyChanged, so bound
 * views show the values present when binding ran.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * One class chapter of the schedule (v1.2/shedule).
 */
public class CourseItemBean extends BaseObservable {
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("advisor_id")
    private String advisorId;
    @SerializedName("video_address")
    private String videoAddress;
    @SerializedName("course_image")
    private String courseImage;
    @SerializedName("tutor_name")
    private String tutorName;
    /**
     * start_time and end_time are parsed as numbers here, and they stay 0 when the keys are
     * missing.
     */
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    // first chapter of its day, set by the list screen
    private boolean first;

    public String getCourseId() {
        return courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getClassId() {
        return classId;
    }

    @Bindable
    public String getChapterName() {
        return chapterName;
    }

    public String getAdvisorId() {
        return advisorId;
    }

    public String getVideoAddress() {
        return videoAddress;
    }

    @Bindable
    public String getCourseImage() {
        return courseImage;
    }

    @Bindable
    public String getTutorName() {
        return tutorName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * This sends no change notification, so first must be set before the item is bound if the row
     * is to reflect it.
     */
    public void setFirst(boolean first) {
        this.first = first;
    }
}
