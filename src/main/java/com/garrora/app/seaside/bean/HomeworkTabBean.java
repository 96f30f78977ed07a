/*
 * There are no setters and no constructor that takes values. Unless something fills the fields by
 * reflection, title, number and checked stay null, 0 and false. The getters are @Bindable, but
 * nothing notifies, so views show whatever values are present when binding runs.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One cell of the homework grid.
 */
public class HomeworkTabBean extends BaseObservable {
    private String title;
    private int number;
    private boolean checked;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getNumber() {
        return number;
    }

    @Bindable
    public boolean getChecked() {
        return checked;
    }
}
