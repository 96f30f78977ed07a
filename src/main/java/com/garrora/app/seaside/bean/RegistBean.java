/*
 * Holds the account, the password and the showRegist flag for a register form. Each setter stores
 * its value, then calls notifyPropertyChanged with the matching BR id, so bound views re-read the
 * @Bindable getter. Until set, account and password are null and showRegist is false.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.garrora.app.seaside.BR;

/**
 * Input state of the register screen.
 */
public class RegistBean extends BaseObservable {
    private String account;
    private String password;
    private boolean showRegist;

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public boolean isShowRegist() {
        return showRegist;
    }

    public void setShowRegist(boolean showRegist) {
        this.showRegist = showRegist;
        notifyPropertyChanged(BR.showRegist);
    }
}
