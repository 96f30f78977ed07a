/*
 * Holds the id, length and url of a voice item, and is Parcelable so it can travel between Android
 * components. The only constructor reads from a Parcel and there are no getters, so values come
 * back only through parceling or reflection.
 */
package com.garrora.app.seaside.bean.homework;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher's voice comment: {"id":1,"length":3,"url":"voice/1.pat3"}.
 */
public class VoiceBean implements Parcelable {
    private int id;
    private int length;
    private String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.length);
        dest.writeString(this.url);
    }

    /**
     * Reads int, int, then string, matching the write order in writeToParcel.
     */
    protected VoiceBean(Parcel in) {
        this.id = in.readInt();
        this.length = in.readInt();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<VoiceBean> CREATOR = new Parcelable.Creator<VoiceBean>() {
        @Override
        public VoiceBean createFromParcel(Parcel source) {
            return new VoiceBean(source);
        }

        @Override
        public VoiceBean[] newArray(int size) {
            return new VoiceBean[size];
        }
    };
}
