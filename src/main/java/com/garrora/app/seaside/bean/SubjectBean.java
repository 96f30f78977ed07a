/*
 * Holds a subject's key, name, image and is_default flag, read from JSON and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order, key, name, img, isDefault, or values land in the wrong fields.
 */
package com.garrora.app.seaside.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subject the user has bought; key is sent back as subject_key.
 */
public class SubjectBean implements Parcelable {
    private String key;
    private String name;
    private String img;
    @SerializedName("is_default")
    private int isDefault;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeInt(this.isDefault);
    }

    /**
     * The only constructor, so outside the package and subclasses no instance can be made with
     * new; it reads each field back in the order writeToParcel wrote it.
     */
    protected SubjectBean(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        this.img = in.readString();
        this.isDefault = in.readInt();
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<SubjectBean> CREATOR = new Parcelable.Creator<SubjectBean>() {
        @Override
        public SubjectBean createFromParcel(Parcel source) {
            return new SubjectBean(source);
        }

        @Override
        public SubjectBean[] newArray(int size) {
            return new SubjectBean[size];
        }
    };
}
