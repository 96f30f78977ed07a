/*
 * Holds the detail of one message that Gson fills from JSON: content, a numeric type, the ctime
 * timestamp and an extra object. MsgExtra carries the linked course context under snake_case keys.
 * That context covers the video address, course and chapter names and ids, user and advisor ids,
 * topic, start and end times, and the tutor image URL. Every getter is @Bindable, but no setter
 * notifies, so views update only when the binding is evaluated again.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMessageDetailBean extends BaseObservable {
    @SerializedName("content")
    private String content;
    /**
     * 消息类型
     */
    @SerializedName("type")
    private int type;
    /**
     * ctime maps to utcTime, the same key and field name that UserMessageBean.MessageNews uses.
     */
    @SerializedName("ctime")
    private long utcTime;

    @SerializedName("extra")
    private MsgExtra extra;

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public long getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
    }

    @Bindable
    public MsgExtra getExtra() {
        return extra;
    }

    public void setExtra(MsgExtra extra) {
        this.extra = extra;
    }

    /**
     * Only MsgExtra implements Serializable, so it alone can travel as a Serializable extra. Java
     * serialization writes only its own fields. State in the BaseObservable superclass, which is
     * not Serializable, is rebuilt by that class's no-argument constructor when the object is read
     * back.
     */
    public static class MsgExtra extends BaseObservable implements Serializable {
        @SerializedName("video_address")
        private String videoAddress;
        @SerializedName("chapter_name")
        private String chapterName;
        @SerializedName("course_name")
        private String courseName;
        /**
         * userId is an int, while advisorId, courseId, chapterId and classId are Strings. Code
         * that compares or forwards these ids must handle the two types differently.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("advisor_id")
        private String advisorId;
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("topic")
        private String topic;
        /**
         * starttime and endtime are stored as raw longs with no unit conversion. Any formatting is
         * left to whoever reads them.
         */
        @SerializedName("starttime")
        private long startTime;
        @SerializedName("chapter_id")
        private String chapterId;
        @SerializedName("class_id")
        private String classId;
        @SerializedName("endtime")
        private long endTime;
        /**
         * Mapped from tutor_img_url but named imgUrl, so binding expressions and callers use
         * imgUrl.
         */
        @SerializedName("tutor_img_url")
        private String imgUrl;


        @Bindable
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        @Bindable
        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        @Bindable
        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        @Bindable
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        @Bindable
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Bindable
        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        @Bindable
        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        @Bindable
        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        @Bindable
        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        @Bindable
        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        @Bindable
        public String getVideoAddress() {
            return videoAddress;
        }

        public void setVideoAddress(String videoAddress) {
            this.videoAddress = videoAddress;
        }

        @Bindable
        public String getAdvisorId() {
            return advisorId;
        }

        public void setAdvisorId(String advisorId) {
            this.advisorId = advisorId;
        }
    }
}
