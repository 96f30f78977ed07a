/*
 * Describes one practice report entry, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel order differs from the field declaration order. Both the
 * constructor and writeToParcel use dataType, subjectName, reportName, subReportName, accuracy,
 * chapterStartTime, isRead, courseId, chapterId, then groupId. Any new field has to be added at
 * the same position in both methods.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeReportBean implements Parcelable {

    /**
     * The class offers WEEK and DAY as the codes 1 and 2, but it never tests dataType or any other
     * field against them.
     */
    public static final int WEEK = 1;
    public static final int DAY = 2;

    @SerializedName("data_type")
    private int dataType;

    /**
     * isRead comes from is_read as an int, not a boolean, so callers compare it as a number.
     */
    @SerializedName("is_read")
    private int isRead;

    @SerializedName("report_name")
    private String reportName;

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("sub_report_name")
    private String subReportName;

    @SerializedName("chapter_starttime")
    private long chapterStartTime;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("chapter_id")
    private long chapterId;

    @SerializedName("course_id")
    private long courseId;

    /**
     * accuracy has no annotation, so Gson reads the JSON key accuracy. It is kept as a String and
     * parcelled with writeString, unlike the int accuracy in PracticeBrushTurnResultBean.
     */
    private String accuracy;

    /**
     * readString returns null for a string that was written as null, so the nullable String fields
     * come back unchanged after a round trip.
     */
    protected PracticeReportBean(Parcel in) {
        dataType = in.readInt();
        subjectName = in.readString();
        reportName = in.readString();
        subReportName = in.readString();
        accuracy = in.readString();
        chapterStartTime = in.readLong();
        isRead = in.readInt();
        courseId = in.readLong();
        chapterId = in.readLong();
        groupId = in.readString();
    }

    public static final Creator<PracticeReportBean> CREATOR = new Creator<PracticeReportBean>() {
        @Override
        public PracticeReportBean createFromParcel(Parcel in) {
            return new PracticeReportBean(in);
        }

        @Override
        public PracticeReportBean[] newArray(int size) {
            return new PracticeReportBean[size];
        }
    };

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public long getChapterStartTime() {
        return chapterStartTime;
    }

    public void setChapterStartTime(long chapterStartTime) {
        this.chapterStartTime = chapterStartTime;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getSubReportName() {
        return subReportName;
    }

    public void setSubReportName(String subReportName) {
        this.subReportName = subReportName;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The text shows the first seven parcelled values but leaves out courseId, chapterId and
     * groupId.
     */
    @Override
    public String toString() {
        return "PracticeReportBean{" +
                "dataType=" + dataType +
                ", subjectName='" + subjectName + '\'' +
                ", reportName='" + reportName + '\'' +
                ", subReportName='" + subReportName + '\'' +
                ", accuracy=" + accuracy +
                ", chapterStartTime=" + chapterStartTime +
                ", isRead=" + isRead +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write must line up with the matching read in the Parcel constructor. Swapping two of
     * the long fields, such as courseId and chapterId, would raise no error but would silently
     * exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType);
        dest.writeString(subjectName);
        dest.writeString(reportName);
        dest.writeString(subReportName);
        dest.writeString(accuracy);
        dest.writeLong(chapterStartTime);
        dest.writeInt(isRead);
        dest.writeLong(courseId);
        dest.writeLong(chapterId);
        dest.writeString(groupId);
    }
}
