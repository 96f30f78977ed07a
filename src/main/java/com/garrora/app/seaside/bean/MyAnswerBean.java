/*
 * Holds one answer: its uuid, text answer, type, uploaded file, thumbnail and a local path. Only
 * answer and localPath are @Bindable, and only their setters call notifyPropertyChanged, so bound
 * views refresh when those two change. The other setters change state without notifying. file and
 * thumbnail can be set but not read here.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrora.app.seaside.BR;

/**
 * The student's answer to one homework question; sent as JSON in the "answers" field.
 */
public class MyAnswerBean extends BaseObservable {
    private String uuid;
    private String answer;
    private int type;
    private String file;
    private String thumbnail;
    private String localPath;

    /**
     * Every String field starts as null and type starts as 0.
     */
    public MyAnswerBean() {
    }

    /**
     * The argument order differs from the field order: file comes before answer. For example,
     * MyAnswerBean(id, "f.jpg", "A", 1, t, p) sets file to "f.jpg" and answer to "A".
     */
    public MyAnswerBean(String uuid, String file, String answer, int type, String thumbnail, String localPath) {
        this.uuid = uuid;
        this.file = file;
        this.answer = answer;
        this.type = type;
        this.thumbnail = thumbnail;
        this.localPath = localPath;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        // BR.answer is the id generated for the @Bindable getAnswer. Firing it makes bound views
        // read the new text.
        notifyPropertyChanged(BR.answer);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        // Firing BR.localPath lets a bound image or label pick up the new local file at once.
        notifyPropertyChanged(BR.localPath);
    }
}
