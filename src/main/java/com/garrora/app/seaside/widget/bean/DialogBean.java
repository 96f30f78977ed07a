/*
 * Holds a dialog's title, message, accept and refuse labels, whether the refuse button shows, and
 * a progress value, for data binding. Each setter stores the value and then calls
 * notifyPropertyChanged with a fixed id, so bound views re-read the matching @Bindable getter.
 */
package com.garrora.app.seaside.widget.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class DialogBean extends BaseObservable {
    private CharSequence title;
    private CharSequence message;

    private CharSequence accept;
    private CharSequence refuse;

    // 是否显示拒绝按钮
    private boolean showRefuse=true;

    private int progress=0;

    public DialogBean() {

    }

    /**
     * Assigns the fields directly, so no change notification is sent. showRefuse keeps its true
     * default and progress keeps 0.
     */
    public DialogBean(CharSequence title, CharSequence message, CharSequence accept, CharSequence refuse) {
        this.title = title;
        this.message = message;
        this.accept = accept;
        this.refuse = refuse;
    }

    @Bindable
    public CharSequence getTitle() {
        return title;
    }

    /**
     * Changing a field without going through its setter skips the notification, and bound views
     * keep the old value.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        notifyPropertyChanged(77);
    }

    @Bindable
    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        notifyPropertyChanged(46);
    }

    @Bindable
    public CharSequence getAccept() {
        return accept;
    }

    public void setAccept(CharSequence accept) {
        this.accept = accept;
        notifyPropertyChanged(1);
    }

    @Bindable
    public CharSequence getRefuse() {
        return refuse;
    }

    public void setRefuse(CharSequence refuse) {
        this.refuse = refuse;
        notifyPropertyChanged(62);
    }
    @Bindable
    public boolean isShowRefuse() {
        return showRefuse;
    }

    public void setShowRefuse(boolean showRefuse) {
        this.showRefuse = showRefuse;
        notifyPropertyChanged(67);
    }
    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(60);
    }
}
