/*
 * Backs a login form for data binding. The constructor and both setters call setLogin. setLogin
 * sets showLogin to true only when account and password are both non-empty. Each setter also
 * notifies its own property, so bound fields and a login control follow the user's typing.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class LoginBean extends BaseObservable{
    private String account;
    private String password;
    private boolean showLogin=false;

    public LoginBean(String account, String password) {
        this.account = account;
        this.password = password;
        // Computes showLogin from the starting values. For example, new LoginBean("a", "") starts
        // with showLogin false.
        setLogin();
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        setLogin();
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        setLogin();
        notifyPropertyChanged(56);
    }

    @Bindable
    public boolean isShowLogin() {
        return showLogin;
    }

    /**
     * Does not notify. A direct call updates bound views only when some later notification runs.
     */
    public void setShowLogin(boolean showLogin) {
        this.showLogin = showLogin;
    }

    /**
     * Recomputed by the account and password setters, and notifies views bound to showLogin.
     */
    public void setLogin(){
        // TextUtils.isEmpty treats null and "" alike, so a null account or password keeps
        // showLogin false.
        if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)){
            showLogin=true;
        }else{
            setShowLogin(false);
            showLogin=false;
        }
        notifyPropertyChanged(66);
    }

    @Override
    public String toString() {
        return "LoginBean{" +
                "account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", showLogin=" + showLogin +
                '}';
    }
}
