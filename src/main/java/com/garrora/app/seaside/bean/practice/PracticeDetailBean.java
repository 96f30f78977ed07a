/*
 * Holds one question: uuid, paper_id, type, the decidable flag and a history of attempts, each a
 * nested History. Both levels are Parcelable, so a question and its attempts can be handed to
 * another Android component in one Parcel. The outer writeToParcel writes uuid, paperId, type,
 * decidable and then the history list. The Parcel constructor must read them in that same order.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of a learning task (v1.3/learning_task/detail).
 */
public class PracticeDetailBean implements Parcelable {
    private String uuid;
    @SerializedName("paper_id")
    private String paperId;
    // 题型，见PracticeConstant.QuestionType
    private int type;
    // 0: answered by photo
    private int decidable;
    // newest attempt first
    private List<History> history;

    public String getUuid() {
        return uuid;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getType() {
        return type;
    }

    public int getDecidable() {
        return decidable;
    }

    public List<History> getHistory() {
        return history;
    }

    /**
     * One attempt: is_right and correct_voice, parcelled as an int and then a string.
     */
    public static class History implements Parcelable {
        // 0 wrong, 1 right, 2 unanswered
        @SerializedName("is_right")
        private int isRight;
        @SerializedName("correct_voice")
        private String correctVoice;

        public int getIsRight() {
            return isRight;
        }

        public String getCorrectVoice() {
            return correctVoice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isRight);
            dest.writeString(this.correctVoice);
        }

        /**
         * Reads isRight before correctVoice, the order History.writeToParcel uses.
         */
        protected History(Parcel in) {
            this.isRight = in.readInt();
            this.correctVoice = in.readString();
        }

        public static final Parcelable.Creator<History> CREATOR = new Parcelable.Creator<History>() {
            @Override
            public History createFromParcel(Parcel source) {
                return new History(source);
            }

            @Override
            public History[] newArray(int size) {
                return new History[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uuid);
        dest.writeString(this.paperId);
        dest.writeInt(this.type);
        dest.writeInt(this.decidable);
        // writeTypedList stores the list size first, or -1 for a null list, then writes each
        // History through its own writeToParcel.
        dest.writeTypedList(this.history);
    }

    protected PracticeDetailBean(Parcel in) {
        this.uuid = in.readString();
        this.paperId = in.readString();
        this.type = in.readInt();
        this.decidable = in.readInt();
        // createTypedArrayList returns null when -1 was written, so a null history stays null;
        // otherwise it rebuilds each item with History.CREATOR.
        this.history = in.createTypedArrayList(History.CREATOR);
    }

    public static final Parcelable.Creator<PracticeDetailBean> CREATOR = new Parcelable.Creator<PracticeDetailBean>() {
        @Override
        public PracticeDetailBean createFromParcel(Parcel source) {
            return new PracticeDetailBean(source);
        }

        @Override
        public PracticeDetailBean[] newArray(int size) {
            return new PracticeDetailBean[size];
        }
    };
}
