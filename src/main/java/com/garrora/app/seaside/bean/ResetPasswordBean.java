/*
 * Backs a password-reset form for data binding. Each setter stores its value and calls
 * notifyPropertyChanged with a fixed id, so bound views refresh on every change. Unlike in
 * LoginBean, showResetPass is never derived from the other fields; callers must set it explicitly.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ResetPasswordBean extends BaseObservable {
    private String account;//手机号
    private String password;//新密码
    private String checkCode;//验证码
    private boolean showResetPass;//显示获取验证码

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
        notifyPropertyChanged(15);
    }

    @Bindable
    public boolean isShowResetPass() {
        return showResetPass;
    }

    public void setShowResetPass(boolean showResetPass) {
        this.showResetPass = showResetPass;
        notifyPropertyChanged(69);
    }
}
