/*
 * A mutable carrier filled through setters. It holds ids for course, class, chapter and date, a
 * tutor, a homework type, evaluation flags, two counts, a position, and two HomeworkDetailBean
 * lists. The ids and tutor fields use snake-case @SerializedName keys, and the other fields are
 * written under their own names. tutorId, evaluate and errorCount have setters but no getters, so
 * other code can only see them through the serialized JSON.
 */
package com.garrora.app.seaside.bean;

import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Travels as JSON under "bean"; EvaluateActivity reads the same JSON as a HomeworkCorrectBean, so the
 * shared fields carry its names.
 */
public class LoadWrongHomeworkBean {
    @SerializedName("course_id")
    private String courseId;
    /**
     * With no annotation, courseName is written under the key "courseName", unlike the snake-case
     * ids around it.
     */
    private String courseName;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("date_id")
    private String dateId;
    /**
     * This is set here but has no getter, so its only way out is the tutor_id key in the JSON.
     */
    @SerializedName("tutor_id")
    private String tutorId;
    @SerializedName("tutor_name")
    private String tutorName;
    private int homeworkType;
    /**
     * evaluate and evaluated are separate keys. evaluate can only be set, while evaluated can be
     * both read and set.
     */
    private int evaluate;
    private int evaluated;
    /**
     * This can only be set, so readers get it from the "errorCount" key in the JSON.
     */
    private int errorCount;
    private int needRedoCount;
    /**
     * This defaults to 0 when it is never set.
     */
    private int position;
    private List<HomeworkDetailBean> list;
    private List<HomeworkDetailBean> wrongList;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public void setTutorId(String tutorId) {
        this.tutorId = tutorId;
    }

    public String getTutorName() {
        return tutorName;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getNeedRedoCount() {
        return needRedoCount;
    }

    public void setNeedRedoCount(int needRedoCount) {
        this.needRedoCount = needRedoCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<HomeworkDetailBean> getList() {
        return list;
    }

    public void setList(List<HomeworkDetailBean> list) {
        // The caller's list is stored by reference, so later changes to that list show up here and
        // in anything serialized from it afterwards.
        this.list = list;
    }

    public List<HomeworkDetailBean> getWrongList() {
        return wrongList;
    }

    /**
     * Like setList, this keeps the caller's list itself rather than a copy.
     */
    public void setWrongList(List<HomeworkDetailBean> wrongList) {
        this.wrongList = wrongList;
    }
}
