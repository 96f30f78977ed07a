/*
 * Models one question in a homework result, filled by Gson from snake_case keys and passed between
 * Android components as a Parcelable. It extends BaseObservable and marks its getters @Bindable so
 * data-binding layouts can read them. The setters only assign and never call
 * notifyPropertyChanged. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, and the nested voice and history lists depend on VoiceBean.CREATOR and
 * WrongAnswerBean.CREATOR. The static getType builds a numbered, localized label for a question
 * type.
 */
package com.garrora.app.seaside.bean.homework;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.util.LogUtil;

import java.util.List;

public class HomeworkDetailBean extends BaseObservable implements Parcelable {


    /**
     * position : 1
     * uuid : 1
     * type : 1
     * answer : A
     * right : A
     * is_right : 0
     * home_work_type : 1
     * student_pic : xxxx
     * correct_pic : xxxx
     * voice : [{"id":1,"length":3,"url":"voice/1.pat3"}]
     * is_analyze : 1
     * need_redo : false
     * history : [{"submit_time":12211,"student_pic":"xxxx","correct_pic":"xxxxx","voice":[{"id":1,"length":3,"url":"voice/1.pat3"}]}]
     */
    //题号
    private int position;
    private String uuid;
    //题型 1-选择题 2-填空  3-主观
    private int type;
    //错误答案
    private String answer;
    //正确答案
    private String right;
    //填空笔顺批改正确 标志 1 正确 0 错误
    @SerializedName("is_right")
    private int isRight;
    //错误作业类型 1 淘汰 2已恢复 3 已订正
    @SerializedName("home_work_type")
    private int homeWorkType;
    //学生手写答案图片链接
    @SerializedName("student_pic")
    private String studentPic;
    //全班最正确笔顺链接
    @SerializedName("correct_pic")
    private String correctPic;
    //语音
    private List<VoiceBean> voice;
    //是否存在解析 1 存在0不存在
    @SerializedName("is_analyze")
    private int isAnalyze;
    //是否提示重做
    @SerializedName("need_redo")
    private boolean needRedo;
    //历史
    private List<WrongAnswerBean> history;

    /**
     * Used by Gson and by code that builds beans by hand. All ints start at 0, needRedo at false,
     * and the strings and lists at null.
     */
    public HomeworkDetailBean() {
    }

    @Bindable
    public List<WrongAnswerBean> getHistory() {
        return history;
    }

    public void setHistory(List<WrongAnswerBean> history) {
        this.history = history;
    }

    @Bindable
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Bindable
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    @Bindable
    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }


    @Bindable
    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }


    @Bindable
    public int getHomeWorkType() {
        return homeWorkType;
    }

    public void setHomeWorkType(int homeWorkType) {
        this.homeWorkType = homeWorkType;
    }


    @Bindable
    public String getStudentPic() {
        return studentPic;
    }

    public void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }


    @Bindable
    public String getCorrectPic() {
        return correctPic;
    }

    public void setCorrectPic(String correctPic) {
        this.correctPic = correctPic;
    }


    @Bindable
    public List<VoiceBean> getVoice() {
        return voice;
    }

    public void setVoice(List<VoiceBean> voice) {
        this.voice = voice;
    }

    @Bindable
    public int getIsAnalyze() {
        return isAnalyze;
    }

    public void setIsAnalyze(int isAnalyze) {
        this.isAnalyze = isAnalyze;
    }

    @Bindable
    public boolean isNeedRedo() {
        return needRedo;
    }

    public void setNeedRedo(boolean needRedo) {
        this.needRedo = needRedo;
    }

    /**
     * Static overload that shares its name with the instance getter getType(). It returns the
     * position, a dot, and the localized name for the type. For example, (3, 2) gives "3."
     * followed by the completion_question string. An unknown type such as 0 falls to default and
     * yields just "3.". It needs SeaApplication.applicationContext to be set before the call.
     */
    public static String getType(int position, int type) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append(position).append(".");
        switch (type) {
            case 1:
                stringBuffer.append(SeaApplication.applicationContext.getString(R.string.choice_select_question));
                break;
            case 2:
                stringBuffer.append(SeaApplication.applicationContext.getString(R.string.completion_question));
                break;
            case 3:
                stringBuffer.append(SeaApplication.applicationContext.getString(R.string.subject_question));
                break;
            default:
                break;
        }
        // Logs every label this method builds.
        LogUtil.d("type is " + stringBuffer.toString());
        return stringBuffer.toString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeString(this.uuid);
        dest.writeInt(this.type);
        dest.writeString(this.answer);
        dest.writeString(this.right);
        dest.writeInt(this.isRight);
        dest.writeInt(this.homeWorkType);
        dest.writeString(this.studentPic);
        dest.writeString(this.correctPic);
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null. A
        // null voice or history survives the round trip as null, not as an empty list.
        dest.writeTypedList(this.voice);
        dest.writeInt(this.isAnalyze);
        // Parcel has no boolean writer here, so true becomes byte 1 and false byte 0. The reader
        // treats any non-zero byte as true.
        dest.writeByte(this.needRedo ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.history);
    }

    /**
     * Only reached through CREATOR, or a subclass, during unparceling. It mirrors writeToParcel's
     * order exactly.
     */
    protected HomeworkDetailBean(Parcel in) {
        this.position = in.readInt();
        this.uuid = in.readString();
        this.type = in.readInt();
        this.answer = in.readString();
        this.right = in.readString();
        this.isRight = in.readInt();
        this.homeWorkType = in.readInt();
        this.studentPic = in.readString();
        this.correctPic = in.readString();
        this.voice = in.createTypedArrayList(VoiceBean.CREATOR);
        this.isAnalyze = in.readInt();
        this.needRedo = in.readByte() != 0;
        this.history = in.createTypedArrayList(WrongAnswerBean.CREATOR);
    }

    /**
     * Android requires this public static CREATOR to rebuild the bean from a Parcel.
     * HomeworkIndexBean also uses it to rebuild its wrong_list entries.
     */
    public static final Creator<HomeworkDetailBean> CREATOR = new Creator<HomeworkDetailBean>() {
        @Override
        public HomeworkDetailBean createFromParcel(Parcel source) {
            return new HomeworkDetailBean(source);
        }

        @Override
        public HomeworkDetailBean[] newArray(int size) {
            return new HomeworkDetailBean[size];
        }
    };

    @Override
    public String toString() {
        return "HomeworkDetailBean{" +
                "position=" + position +
                ", uuid='" + uuid + '\'' +
                ", type=" + type +
                ", answer='" + answer + '\'' +
                ", right='" + right + '\'' +
                ", isRight=" + isRight +
                ", homeWorkType=" + homeWorkType +
                ", studentPic='" + studentPic + '\'' +
                ", correctPic='" + correctPic + '\'' +
                ", voice=" + voice +
                ", isAnalyze=" + isAnalyze +
                ", needRedo=" + needRedo +
                ", history=" + history +
                '}';
    }
}
