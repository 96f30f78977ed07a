/*
 * Holds a bindable title and subtitle. Only setSubTitle exists, and it calls notifyPropertyChanged
 * with BR.subTitle so the bound subtitle refreshes; title has no setter.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrora.app.seaside.BR;

/**
 * Title and subtitle of a screen's top bar.
 */
public class TopBarBean extends BaseObservable {
    private String title;
    private String subTitle;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }
}
