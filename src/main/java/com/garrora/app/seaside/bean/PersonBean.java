/*
 * Carries the user profile, each field read from its @SerializedName key or, where none is given,
 * from the field's own name. There are no setters and no constructor arguments, so values arrive
 * only through reflection-based filling such as Gson. Nothing here calls notifyPropertyChanged.
 * @Bindable only marks which getters layouts may bind and gives them BR ids.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in user (v2.1/personal-information), also cached as JSON in the
 * "person_info" preference.
 */
public class PersonBean extends BaseObservable {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    private String mobile;
    @SerializedName("icon_url")
    private String iconUrl;
    private String grade;
    @SerializedName("grade_id")
    private String gradeId;
    private String location;
    private int level;
    private int shell;
    private int jifen;
    // 1 shows the renew tag
    private int xubao;

    public String getUserId() {
        return userId;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getIconUrl() {
        return iconUrl;
    }

    @Bindable
    public String getGrade() {
        return grade;
    }

    public String getGradeId() {
        return gradeId;
    }

    @Bindable
    public String getLocation() {
        return location;
    }

    public int getLevel() {
        return level;
    }

    @Bindable
    public int getShell() {
        return shell;
    }

    public int getJifen() {
        return jifen;
    }

    public int getXubao() {
        return xubao;
    }
}
