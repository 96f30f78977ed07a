/*
 * Holds a push message's push_type and state as ints, and course, class, chapter and date ids as
 * strings. There are no setters, so values come only from JSON mapping; missing keys leave ints at
 * 0 and strings null.
 */
package com.garrora.app.seaside.bean.push;

import com.google.gson.annotations.SerializedName;

public class PushBean {
    @SerializedName("push_type")
    private int pushType;
    private int state;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("date_id")
    private String dateId;

    public int getPushType() {
        return pushType;
    }

    public int getState() {
        return state;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getClassId() {
        return classId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getDateId() {
        return dateId;
    }
}
