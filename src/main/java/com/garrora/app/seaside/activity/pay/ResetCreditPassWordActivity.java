/*
 * Sets a new pay password using the SMS code that arrives as the "code" intent extra. Two text
 * watchers give live feedback: the password field gets a red border while isPasswordLegal rejects
 * it, and editing the repeat field clears the mismatch marks. The send button runs checkPass
 * first. Only when that passes does next() show a loading dialog and send the code with the
 * password. Only the success errcode closes the screen; any other code shows the server's message.
 */
package com.garrora.app.seaside.activity.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityResetcreditpwBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.ResetPayPasswordRequest;
import com.garrora.app.seaside.net.response.ResetPasswordResponse;
import com.garrora.app.seaside.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ResetCreditPassWordActivity extends BaseActivity {
    private ActivityResetcreditpwBinding binding;

    /**
     * getStringExtra returns null when the extra is absent, and that value is sent to setCode as
     * it is.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resetcreditpw);
        code = getIntent().getStringExtra("code");
        initView();

    }

    private void initView() {
        RxView.clicks(binding.send).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Nothing is sent unless both the legality and the match checks pass.
                if (checkPass()) {
                    next();
                }

            }
        });

        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-checks the whole text on every keystroke. It also hides the mismatch note,
                // because the earlier comparison no longer applies.
                if (isPasswordLegal(binding.password.getText().toString())) {
                    binding.password.setBackgroundResource(R.drawable.edittext_border);
                } else {
                    binding.password.setBackgroundResource(R.drawable.edittext_border_red);
                }
                binding.tvPasswordNotConsistent.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.repeatpass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resets both borders, including a red border that marked an illegal password.
                // That red border returns on the next password edit or on checkPass.
                binding.password.setBackgroundResource(R.drawable.edittext_border);
                binding.repeatpass.setBackgroundResource(R.drawable.edittext_border);
                binding.tvPasswordNotConsistent.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 密码校验
     *
     * @return 密码校验
     */
    private boolean checkPass() {
        // Legality is checked before the match. For example, "abc" fails here with a toast and a
        // hidden mismatch note, while "abcdef" against "abcdeg" passes this check and fails the
        // match below.
        if (!isPasswordLegal(binding.password.getText().toString())) {
            binding.tvPasswordNotConsistent.setVisibility(View.GONE);
            ToastUtil.showToastLong(this, "密码长度为6~20位字母或数字");
            return false;
        } else if (!binding.password.getText().toString().equals(binding.repeatpass.getText().toString())) {
            // A mismatch is marked with red borders on both fields and the visible note, not with
            // a toast.
            binding.password.setBackgroundResource(R.drawable.edittext_border_red);
            binding.repeatpass.setBackgroundResource(R.drawable.edittext_border_red);
            binding.tvPasswordNotConsistent.setVisibility(View.VISIBLE);
            return false;
        } else {
            binding.tvPasswordNotConsistent.setVisibility(View.GONE);
            return true;
        }
    }

    private void next() {
        // The dialog is closed in both onNext and onError. onCompleted does not touch it.
        createLoadingDialog("重置密码中...");
        ResetPayPasswordRequest resetPayPasswordRequest = new ResetPayPasswordRequest();
        resetPayPasswordRequest.setCode(code);
        resetPayPasswordRequest.setPassword(binding.password.getText().toString());
        // Calls unsubscribe() before the inherited subscription field is replaced with this
        // request.
        unsubscribe();
        subscription = NetClientAPI.resetPayPassword(resetPayPasswordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPasswordResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        closeDialog();
                        ToastUtil.showToastLong(SeaApplication.applicationContext, e.getMessage() + "");

                    }

                    @Override
                    public void onNext(ResetPasswordResponse resetPasswordResponse) {
                        closeDialog();
                        if (resetPasswordResponse == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                        } else {
                            // Only the errcode equal to TELEPHONE_CODE_SET_PAY_PASSWORD_SUCCESS
                            // counts as success and closes the screen.
                            if (resetPasswordResponse.getErrcode() == ResetPasswordResponse.TELEPHONE_CODE_SET_PAY_PASSWORD_SUCCESS) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext, "重置密码成功。");
                                finish();
                            } else {
                                ToastUtil.showToastLong(SeaApplication.applicationContext, resetPasswordResponse.getErrmsg());
                            }
                        }
                    }
                });
    }

    /**
     * 判断密码是否合法
     *
     * @param password 用户输入密码
     * @return 合法返回true
     */
    private boolean isPasswordLegal(String password) {
        // All three conditions must hold: no space character, not empty, and a length of 6 to 20.
        // "123456" passes, "abc 123" fails because of the space, and a 21-character string fails
        // on length. Only the space character is looked for; no other characters are checked.
        return (password.indexOf(' ') < 0) && !TextUtils.isEmpty(password) && (password.length() >= 6 && password.length() <= 20);
    }
}
