/*
 * Carries what a report viewer opens: the viewWrong filter, the starting position and a list of
 * QuestionData entries, each with an isRight value and a url. Both classes are Parcelable, so the
 * whole payload can be handed to another Android component after parsing. The Parcel constructor
 * reads viewWrong, position and then the question list, in the order writeToParcel writes them.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Sent by the practice report page through nativeViewReportQuestion:
 * {"viewWrong":1,"position":1,"questions":[{"isRight":0,"url":"..."}]}.
 */
public class ReportDataBean implements Parcelable {
    // 1: only the wrong questions, 0: all
    private int viewWrong;
    // 1-based question to open first
    private int position;
    private List<QuestionData> questions;

    public int getViewWrong() {
        return viewWrong;
    }

    public int getPosition() {
        return position;
    }

    public List<QuestionData> getQuestions() {
        return questions;
    }

    public static class QuestionData implements Parcelable {
        private int isRight;
        private String url;

        public int getIsRight() {
            return isRight;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isRight);
            dest.writeString(this.url);
        }

        /**
         * Reads isRight then url, matching QuestionData.writeToParcel.
         */
        protected QuestionData(Parcel in) {
            this.isRight = in.readInt();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<QuestionData> CREATOR = new Parcelable.Creator<QuestionData>() {
            @Override
            public QuestionData createFromParcel(Parcel source) {
                return new QuestionData(source);
            }

            @Override
            public QuestionData[] newArray(int size) {
                return new QuestionData[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.viewWrong);
        dest.writeInt(this.position);
        // Writes the list size, or -1 when questions is null, before the entries.
        dest.writeTypedList(this.questions);
    }

    protected ReportDataBean(Parcel in) {
        this.viewWrong = in.readInt();
        this.position = in.readInt();
        // A written -1 comes back as a null list. Position 1 in the sample points at the first
        // entry, index 0 of this list.
        this.questions = in.createTypedArrayList(QuestionData.CREATOR);
    }

    public static final Parcelable.Creator<ReportDataBean> CREATOR = new Parcelable.Creator<ReportDataBean>() {
        @Override
        public ReportDataBean createFromParcel(Parcel source) {
            return new ReportDataBean(source);
        }

        @Override
        public ReportDataBean[] newArray(int size) {
            return new ReportDataBean[size];
        }
    };
}
