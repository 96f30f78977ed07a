/*
 * Holds one live-course message that Gson fills from the time, type, message and is_known JSON
 * keys. Only setUtcTime and setMessage notify bound views, each with its own literal property id.
 * Changing type or known refreshes nothing.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

public class CourseLiveMessageBean extends BaseObservable {
    @SerializedName("time")
    private long utcTime;
    /**
     * 类型
     */
    @SerializedName("type")
    private int type;
    /**
     * 内容
     */
    @SerializedName("message")
    private String message;
    /**
     * 是否已读
     */
    @SerializedName("is_known")
    private int known;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public long getUtcTime() {
        return utcTime;
    }

    public void setUtcTime(long utcTime) {
        this.utcTime = utcTime;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(46);
    }

    @Bindable
    public int getKnown() {
        return known;
    }

    public void setKnown(int known) {
        this.known = known;
    }
}
