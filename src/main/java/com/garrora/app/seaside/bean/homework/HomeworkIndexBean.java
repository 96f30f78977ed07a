/*
 * Records the summary of one homework assignment: course, class, date and chapter ids, name, time,
 * correction state, evaluation flag, submit and error counts, tutor, and the wrong questions from
 * wrong_list as HomeworkDetailBean objects. Gson fills it from JSON, and it travels between
 * Android components as a Parcelable whose nested detail list uses HomeworkDetailBean's own parcel
 * format. The static helpers tutorFormat and getState turn field values into display text through
 * SeaApplication's resources. getState picks its text from homeworkType, not from the state field.
 */
package com.garrora.app.seaside.bean.homework;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 用来记录作业信息
 */
public class HomeworkIndexBean implements Parcelable {
    @SerializedName("course_id")
    private String courseId;
    private String name;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("date_id")
    private String dateId;
    @SerializedName("chapter_id")
    private String chapterId;
    /**
     * Boxed Long so an absent time can stay null. That is why it is parceled with writeValue and
     * readValue, which keep null, instead of writeLong.
     */
    private Long time;
    //0 未批改
    //1 已批改
    //2 已推送
    @SerializedName("state")
    private int statue;
    //0 未评价
    //1 评价过
    private int evaluate;
    @SerializedName("submit_count")
    private int submitCount;
    @SerializedName("error_count")
    private int errorCount;
    private String tutor;
    private int evaluated;
    /**
     * Selects the branch in getState: -1, 0, 1 and 2 have their own text, and any other value
     * gives an empty string.
     */
    private int homeworkType;
    private String tutorId;
    /**
     * Starts as an empty list, so it is non-empty only when JSON supplies wrong_list. An explicit
     * JSON null, or a null that was parceled, replaces it with null.
     */
    @SerializedName("wrong_list")
    private List<HomeworkDetailBean> detailBeans = new ArrayList<>();


    public HomeworkIndexBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel at 656 writes them. The two methods must
     * change together.
     */
    protected HomeworkIndexBean(Parcel in) {
        this.courseId = in.readString();
        this.name = in.readString();
        this.classId = in.readString();
        this.dateId = in.readString();
        this.chapterId = in.readString();
        // readValue returns either null or the Long written by writeValue. The class loader lets
        // it resolve the boxed type.
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.statue = in.readInt();
        this.evaluate = in.readInt();
        this.submitCount = in.readInt();
        this.errorCount = in.readInt();
        this.tutor = in.readString();
        this.evaluated = in.readInt();
        this.homeworkType = in.readInt();
        this.tutorId = in.readString();
        // Rebuilds each element with HomeworkDetailBean.CREATOR. The result is null if a null list
        // was written.
        this.detailBeans = in.createTypedArrayList(HomeworkDetailBean.CREATOR);
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public String getTutorId() {
        return tutorId;
    }

    public void setTutorId(String tutorId) {
        this.tutorId = tutorId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(int submitCount) {
        this.submitCount = submitCount;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public int getHomeworkType() {
        return homeworkType;
    }

    public void setHomeworkType(int homeworkType) {
        this.homeworkType = homeworkType;
    }

    public List<HomeworkDetailBean> getDetailBeans() {
        return detailBeans;
    }

    public void setDetailBeans(List<HomeworkDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
    }


    /**
     * Passes string as the single format argument of R.string.tutor_is and returns the formatted
     * text. A null argument is formatted as Java's "null".
     */
    public static String tutorFormat(String string) {
        Resources resources = SeaApplication.applicationContext.getResources();
        return resources.getString(R.string.tutor_is, string);
    }

    /**
     * Text depends only on homeworkType. -1 and 0 both format submit_count_is with submitCount. 1
     * formats has_rong_is with errorCount, so homeworkType 1 with errorCount 4 fills the string
     * with "4". 2 returns unread when evaluate is 0 and hasread for any other value. Every other
     * type returns "". A null indexBean throws NullPointerException.
     */
    public static String getState(HomeworkIndexBean indexBean) {
        Resources resources = SeaApplication.applicationContext.getResources();
        String result = "";
        switch (indexBean.getHomeworkType()) {
            case -1:
                // Appending "" turns the int count into a String before it goes in as the format
                // argument.
                result = resources.getString(R.string.submit_count_is, indexBean.getSubmitCount() + "");
                break;
            case 0:
                result = resources.getString(R.string.submit_count_is, indexBean.getSubmitCount() + "");
                break;
            case 1:
                result = resources.getString(R.string.has_rong_is, indexBean.getErrorCount() + "");
                break;
            case 2:
                if (indexBean.getEvaluate() == 0) {
                    result = resources.getString(R.string.unread);
                } else {
                    result = resources.getString(R.string.hasread);
                }
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.name);
        dest.writeString(this.classId);
        dest.writeString(this.dateId);
        dest.writeString(this.chapterId);
        // writeValue is used for the boxed time so a null survives the round trip. The reader at
        // 486 must use readValue.
        dest.writeValue(this.time);
        dest.writeInt(this.statue);
        dest.writeInt(this.evaluate);
        dest.writeInt(this.submitCount);
        dest.writeInt(this.errorCount);
        dest.writeString(this.tutor);
        dest.writeInt(this.evaluated);
        dest.writeInt(this.homeworkType);
        dest.writeString(this.tutorId);
        // Nests each detail bean through its own writeToParcel, so any change to
        // HomeworkDetailBean's parcel layout also changes this parcel.
        dest.writeTypedList(this.detailBeans);
    }

    public static final Creator<HomeworkIndexBean> CREATOR = new Creator<HomeworkIndexBean>() {
        @Override
        public HomeworkIndexBean createFromParcel(Parcel in) {
            return new HomeworkIndexBean(in);
        }

        @Override
        public HomeworkIndexBean[] newArray(int size) {
            return new HomeworkIndexBean[size];
        }
    };

    private List<HomeworkDetailBean> getList() {
        List<HomeworkDetailBean> list = new ArrayList<>();
        HomeworkDetailBean bean = new HomeworkDetailBean();
        bean.setType(1);
        bean.setAnswer("A");
        bean.setIsRight(0);
        list.add(bean);
        bean = new HomeworkDetailBean();
        bean.setType(1);
        bean.setAnswer("B");
        bean.setIsRight(0);
        list.add(bean);
        bean = new HomeworkDetailBean();
        bean.setType(1);
        bean.setAnswer("B");
        bean.setIsRight(0);
        list.add(bean);
        bean = new HomeworkDetailBean();
        bean.setType(1);
        bean.setAnswer("C");
        bean.setIsRight(0);
        list.add(bean);
        bean = new HomeworkDetailBean();
        bean.setType(2);
        bean.setAnswer("32abx");
        bean.setIsRight(0);
        list.add(bean);
        bean = new HomeworkDetailBean();
        bean.setType(2);
        bean.setAnswer("23abc/3");
        bean.setIsRight(0);
        list.add(bean);
        return list;
    }
}
