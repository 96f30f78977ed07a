/*
 * Records one earlier submission of a question: the student's image, the correct image, voice
 * clips and the submit time. It is the element type of HomeworkDetailBean's history list and
 * implements Parcelable so it can travel inside that bean's parcel. Gson maps its snake_case keys
 * to the fields.
 */
package com.garrora.app.seaside.bean.homework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WrongAnswerBean implements Parcelable {
    @SerializedName("student_pic")
    private String studentPic;
    /**
     * The JSON key correct_pic lands in rightPic, so callers read it with getRightPic, not
     * getCorrectPic as on HomeworkDetailBean.
     */
    @SerializedName("correct_pic")
    private String rightPic;
    private List<VoiceBean> voice;
    @SerializedName("submit_time")
    private long submitTime;

    public String getStudentPic() {
        return studentPic;
    }

    public void setStudentPic(String studentPic) {
        this.studentPic = studentPic;
    }

    public String getRightPic() {
        return rightPic;
    }

    public void setRightPic(String rightPic) {
        this.rightPic = rightPic;
    }

    public List<VoiceBean> getVoice() {
        return voice;
    }

    public void setVoice(List<VoiceBean> voice) {
        this.voice = voice;
    }

    public long getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(long submitTime) {
        this.submitTime = submitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentPic);
        dest.writeString(this.rightPic);
        dest.writeTypedList(this.voice);
        dest.writeLong(this.submitTime);
    }

    public WrongAnswerBean() {
    }

    protected WrongAnswerBean(Parcel in) {
        this.studentPic = in.readString();
        this.rightPic = in.readString();
        // Rebuilds voice clips with VoiceBean.CREATOR. A null list written by writeTypedList comes
        // back as null.
        this.voice = in.createTypedArrayList(VoiceBean.CREATOR);
        this.submitTime = in.readLong();
    }

    public static final Parcelable.Creator<WrongAnswerBean> CREATOR = new Parcelable.Creator<WrongAnswerBean>() {
        @Override
        public WrongAnswerBean createFromParcel(Parcel source) {
            return new WrongAnswerBean(source);
        }

        @Override
        public WrongAnswerBean[] newArray(int size) {
            return new WrongAnswerBean[size];
        }
    };

    @Override
    public String toString() {
        return "WrongAnswerBean{" +
                "studentPic='" + studentPic + '\'' +
                ", rightPic='" + rightPic + '\'' +
                ", voice=" + voice +
                ", submitTime=" + submitTime +
                '}';
    }
}
