/*
 * Carries one study-report index entry. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. Fields with a SerializedName map from snake_case keys. read,
 * accuracy and reportType have none, so they match only keys of their own names. The Parcel
 * constructor and writeToParcel must use the same order and types, and the platform rebuilds
 * instances through CREATOR.
 */
package com.garrora.app.seaside.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StudyReportIndexBean implements Parcelable {
    @SerializedName("tutor_name")
    private String tutorName;
    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("chapter_id")
    private long chapterId;
    @SerializedName("course_id")
    private long courseId;
    /**
     * 科目名称
     */
    @SerializedName("course_name")
    private String courseName;
    /**
     * 是否已读
     */
    private int read;

    /**
     * 正确率
     */
    private int accuracy;
    @SerializedName("send_time")
    private long sendTime;//时间

    /**
     * 报告类型
     */
    private int reportType;

    /**
     * A no-argument constructor, used by Gson and by callers that build the bean field by field.
     */
    public StudyReportIndexBean() {
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: tutorName, chapterName, chapterId,
     * courseId, courseName, read, accuracy, sendTime, reportType. A new field must go at the same
     * position in both methods, or every later value is read from the wrong bytes.
     */
    protected StudyReportIndexBean(Parcel in) {
        tutorName = in.readString();
        chapterName = in.readString();
        chapterId = in.readLong();
        courseId = in.readLong();
        courseName = in.readString();
        read = in.readInt();
        accuracy = in.readInt();
        sendTime = in.readLong();
        reportType = in.readInt();
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    /**
     * Parcelable readers look up this static field by name to rebuild instances. newArray lets the
     * platform allocate typed arrays.
     */
    public static final Creator<StudyReportIndexBean> CREATOR = new Creator<StudyReportIndexBean>() {
        @Override
        public StudyReportIndexBean createFromParcel(Parcel in) {
            return new StudyReportIndexBean(in);
        }

        @Override
        public StudyReportIndexBean[] newArray(int size) {
            return new StudyReportIndexBean[size];
        }
    };

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor. flags does not change what is
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tutorName);
        dest.writeString(chapterName);
        dest.writeLong(chapterId);
        dest.writeLong(courseId);
        dest.writeString(courseName);
        dest.writeInt(read);
        dest.writeInt(accuracy);
        // reportType is written last, after sendTime.
        dest.writeLong(sendTime);
        dest.writeInt(reportType);
    }
}
