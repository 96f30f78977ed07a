/*
 * Holds one homework correction result as parsed by Gson: the user, course, class, date and
 * chapter ids, the count of questions to redo, tutor details, and the per-question
 * HomeworkDetailBean entries in list. Fields with @SerializedName read snake_case JSON keys. The
 * unannotated fields (list, homeworkName, evaluated, homeworkType) are matched by their own field
 * names. Every accessor only reads or assigns its field, with no validation or defaults beyond
 * Java's.
 */
package com.garrora.app.seaside.bean.homework;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeworkCorrectBean {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("date_id")
    private String dateId;
    @SerializedName("chapter_id")
    private String chapterId;
    //需要订证的题目数
    @SerializedName("need_redo_count")
    private int needRedoCount;
    @SerializedName("tutor_id")
    private String tutorId;
    @SerializedName("tutor_name")
    private String tutorName;
    /**
     * Read from the JSON key "list". There is no initializer, so it stays null when the key is
     * missing, unlike HomeworkIndexBean.detailBeans, which starts empty.
     */
    private List<HomeworkDetailBean> list;
    /**
     * No annotation, so the JSON key must be exactly "homeworkName". The same holds for evaluated
     * and homeworkType below. Missing keys leave null or 0.
     */
    private String homeworkName;
    private int evaluated;
    private int homeworkType;

    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDateId() {
        return dateId;
    }

    public void setDateId(String dateId) {
        this.dateId = dateId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getNeedRedoCount() {
        return needRedoCount;
    }

    public void setNeedRedoCount(int needRedoCount) {
        this.needRedoCount = needRedoCount;
    }

    public String getTutorId() {
        return tutorId;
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

    public List<HomeworkDetailBean> getList() {
        return list;
    }

    public void setList(List<HomeworkDetailBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Appends list through its own toString, which calls HomeworkDetailBean.toString on each
        // element. The output grows with the question count and includes nested voice and history
        // lists.
        return "HomeworkCorrectBean{" +
                "userId='" + userId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", classId='" + classId + '\'' +
                ", dateId='" + dateId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                ", needRedoCount=" + needRedoCount +
                ", tutorId='" + tutorId + '\'' +
                ", tutorName='" + tutorName + '\'' +
                ", list=" + list +
                ", homeworkName='" + homeworkName + '\'' +
                ", evaluated=" + evaluated +
                ", homeworkType=" + homeworkType +
                '}';
    }
}
