/*
 * Carries a student's rating of a tutor, serialized to JSON with Gson: the annotated id fields go
 * out under snake_case keys, while satisfaction, evaluation and anonymous keep their Java names as
 * keys. Callers fill it through the setters, and toString appends the BaseRequest text for
 * logging.
 */
package com.garrora.app.seaside.net.request;

import com.google.gson.annotations.SerializedName;

/**
 * 评估导师
 */
public class EvaluateTutorRequest extends BaseRequest {

    // 老师满意度
    private int satisfaction;

    // 评价
    private String evaluation;

    // 是否匿名
    private boolean anonymous;

    // 导师id
    @SerializedName("tutor_id")
    private String tutorId;

    // 服务id
    @SerializedName("class_id")
    private String classId;

    // 课程id
    @SerializedName("course_id")
    private String courseId;

    // 章节id
    @SerializedName("chapter_id")
    private String chapterId;

    /**
     * Satisfaction is a primitive int, so a score that was never set is sent as 0 rather than left
     * out.
     */
    public int getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(int satisfaction) {
        this.satisfaction = satisfaction;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Gson writes this boolean as true or false under the key anonymous; the key comes from the
     * field name, not from the is-prefixed getter.
     */
    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public String getTutorId() {
        return tutorId;
    }

    public void setTutorId(String tutorId) {
        this.tutorId = tutorId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Ends with super.toString(), so the output also includes whatever BaseRequest prints.
     */
    @Override
    public String toString() {
        return "EvaluateTutorRequest{" +
                "satisfaction=" + satisfaction +
                ", evaluation='" + evaluation + '\'' +
                ", anonymous=" + anonymous +
                ", tutorId='" + tutorId + '\'' +
                ", classId='" + classId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", chapterId='" + chapterId + '\'' +
                "} " + super.toString();
    }
}
