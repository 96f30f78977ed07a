/*
 * Lets the user reset a password by phone number. Typing in the account and password fields
 * restyles their floating hints and turns the submit button on or off. The get-code label asks the
 * server for a check code and then counts down. The submit button sends the account, password and
 * code to the reset endpoint. All input checks here read the live text of the bound fields; the
 * bean is only written with cleared values and the show-reset flag. The get-code label stays
 * disabled from its click until a request fails or the countdown ends, and the timer is kept in a
 * field so onDestroy can cancel it.
 */
package com.garrora.app.seaside.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.ResetPasswordBean;
import com.garrora.app.seaside.databinding.ActivityResetPasswordBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCheckCodeRequest;
import com.garrora.app.seaside.net.request.ResetPassResquest;
import com.garrora.app.seaside.net.response.GetCheckCodeResponse;
import com.garrora.app.seaside.net.response.ResetPassResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 重置密码
 *
 */

public class ResetPasswordActivity extends BaseActivity {
    /**
     * Sent as the type of every check-code request made by this screen.
     */
    private static final int TYPE_RESET_PASS = 2;

    /**
     * 账号合法长度
     */
    private final int ACCOUNT_LENGTH = 11;

    /**
     * 密码最小长度
     */
    private final int PASSWORD_MIN_LENGTH = 6;

    /**
     * 密码最大长度
     */
    private final int PASSWORD_MAX_LENGTH = 20;

    /**
     * 重置密码
     */
    private ResetPasswordBean bean;

    /**
     * Generated binding for the layout; every view lookup goes through it, so onCreate must set it
     * before initView runs.
     */
    private ActivityResetPasswordBinding binding;

    /**
     * 获取验证码
     */
    private TextView tvGetCheckCode;
    /**
     * Holds only the most recently started countdown, so onDestroy can cancel it; it stays null
     * until a check code is sent successfully.
     */
    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        bean = new ResetPasswordBean();
        binding.setBean(bean);
        // initView runs last because its listeners and dealGetCheckCode use both binding and bean.
        initView();
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            // Stops further onTick and onFinish calls, which would otherwise write to
            // tvGetCheckCode after the screen is gone.
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        binding.delAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the bean, the field text and the hint style together, so the clear button
                // leaves no error hint behind.
                bean.setAccount(null);
                binding.account.setText(R.string.string_empty);
                setAccountInputDefaultView();
            }
        });
        binding.delPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setPassword(null);
                binding.password.setText(R.string.string_empty);
                setPasswordInputDefaultView();
            }
        });
        binding.account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the field has text, each change shows the delete icon, restyles the hint
                // and recomputes whether submit is allowed. An empty field hides the icon but
                // leaves the button's enabled state as it was.
                if (!TextUtils.isEmpty(s)) {
                    binding.delAccount.setVisibility(View.VISIBLE);
                    dealAccountInputView();
                    if (isLoginInputLegal()) {
                        binding.button.setEnabled(true);
                    } else {
                        binding.button.setEnabled(false);
                    }
                } else {
                    binding.delAccount.setVisibility(View.INVISIBLE);
                    bean.setShowResetPass(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same handling as the account watcher, applied to the password field and its
                // delete icon.
                if (!TextUtils.isEmpty(s)) {
                    binding.delPassword.setVisibility(View.VISIBLE);
                    dealPasswordInputView();
                    if (isLoginInputLegal()) {
                        binding.button.setEnabled(true);
                    } else {
                        binding.button.setEnabled(false);
                    }
                } else {
                    binding.delPassword.setVisibility(View.INVISIBLE);
                    bean.setShowResetPass(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        // 获取验证码
        dealGetCheckCode();
    }

    private void dealAccountInputView() {
        int accountLength = binding.account.getText().length();
        // Example: "138" passes the pattern and is under 11 characters, so the default hint shows.
        // "2" fails the pattern and shows the error hint at once. Exactly 11 pattern-valid digits
        // gets the normal hint text in the OK style.
        if (isPhoneNumLegal()) {
            if (accountLength < ACCOUNT_LENGTH) {
                // 账号输入正常的显示
                setAccountInputDefaultView();
            } else if (accountLength > ACCOUNT_LENGTH) {
                // 账号输入超过11的显示
                setAccountInputErrorView();
            } else {
                binding.tilAccount.setHint(getString(R.string.account_input_hint));
                binding.tilAccount.setHintTextAppearance(R.style.textOk);
            }
        } else {
            setAccountInputErrorView();
        }
    }

    /**
     * 账号输入正常的显示
     */
    private void setAccountInputDefaultView() {
        binding.tilAccount.setHint(getString(R.string.account_input_hint));
        binding.tilAccount.setHintTextAppearance(R.style.textDefault);
    }

    /**
     * 账号输入错误的显示
     */
    private void setAccountInputErrorView() {
        binding.tilAccount.setHint(getString(R.string.account_input_error));
        binding.tilAccount.setHintTextAppearance(R.style.textError);
    }

    private void dealPasswordInputView() {
        int passwordLength = binding.password.getText().length();
        // Example with limits 6 and 20: 4 characters keeps the default style, 8 gives the OK style
        // and 21 gives the error style. Only the text appearance changes; the hint text itself is
        // not replaced here.
        if (passwordLength < PASSWORD_MIN_LENGTH) {
            //密码输入长度还未达到最小长度,设置默认显示
            setPasswordInputDefaultView();
        } else if (passwordLength > PASSWORD_MAX_LENGTH) {
            binding.tilPassword.setHintTextAppearance(R.style.textError);
        } else {
            binding.tilPassword.setHintTextAppearance(R.style.textOk);
        }
    }

    /**
     * 密码输入正常的显示
     */
    private void setPasswordInputDefaultView() {
        binding.tilPassword.setHintTextAppearance(R.style.textDefault);
    }

    /**
     * 判断手机号格式是否正确
     *
     */
    private boolean isPhoneNumLegal() {
        String phoneNum = binding.account.getText().toString();
        // Anchored at both ends, so the whole text must be a 1 followed only by digits, and find
        // acts like a full match. "13800000000" passes, while "1380a" and an empty string fail.
        // Length is checked separately.
        String pattern = "^1[0-9]*$";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(phoneNum);
        return matcher.find();
    }


    /**
     * 账号输入合法性
     *
     */
    private boolean isAccountInputLegal() {
        // 账号输入
        int accountLength = binding.account.getText().length();
        // Both checks are needed because the pattern accepts any number of digits after the 1; "1"
        // alone passes the pattern but fails the length test.
        return isPhoneNumLegal() && accountLength == ACCOUNT_LENGTH;
    }

    /**
     * 密码输入合法性
     *
     */
    private boolean isPasswordInputLegal() {
        int passwordLength = binding.password.getText().length();
        // Inclusive range: passwords of 6 and of 20 characters are both accepted.
        return passwordLength >= PASSWORD_MIN_LENGTH && passwordLength <= PASSWORD_MAX_LENGTH;
    }


    /**
     * 校验账号和密码格式的合法性
     */
    private boolean isLoginInputLegal() {
        // The third condition reads the text of the get-code label, so tvGetCheckCode must already
        // be set by dealGetCheckCode before the first text change. The typed check code is checked
        // only at submit time in resetPassword.
        return isAccountInputLegal() && isPasswordInputLegal()
                && !TextUtils.isEmpty(tvGetCheckCode.getText().toString());
    }


    /**
     * 调用接口
     */
    private void resetPassword() {
        String account = binding.account.getText().toString();
        String password = binding.password.getText().toString();
        String checkCode = binding.etCheckCode.getText().toString();
        // Checks run in this order: a missing account or password is reported first, then a
        // missing code, and no request is sent in either case. Format rules are not checked again
        // here.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            createAlertDialog(getString(R.string.account_pass_is_empty), "");
        } else if (TextUtils.isEmpty(checkCode)) {
            createAlertDialog(getString(R.string.check_code__is_empty), "");
        } else {
            ResetPassResquest request = new ResetPassResquest();
            request.setMobile(account);
            request.setPassword(password);
            request.setCapthca(checkCode);
            // The loading dialog stays up until one of the two callbacks closes it.
            createLoadingDialog(getResources().getString(R.string.reset_pass_loading));
            NetClientAPI.resetPass(request, new retrofit2.Callback<ResetPassResponse>() {
                @Override
                public void onResponse(Call<ResetPassResponse> call, Response<ResetPassResponse> response) {
                    // The loading dialog is closed first on every path, including a response with
                    // no body, which shows "重置密码失败!".
                    closeDialog();
                    if (response != null && response.body() != null) {
                        // errcode 0 means success, so the screen closes and a toast confirms it.
                        // Any other code shows the server's errmsg and keeps the screen open for
                        // another try.
                        if (response.body().getErrcode() == 0) {
                            backClose();
                            ToastUtil.showToastLong(ResetPasswordActivity.this, "重置密码成功!");
                        } else {
                            ToastUtil.showToastLong(ResetPasswordActivity.this, response.body().getErrmsg());
                        }
                    } else {
                        ToastUtil.showToastLong(ResetPasswordActivity.this, "重置密码失败!");
                    }
                }

                @Override
                public void onFailure(Call<ResetPassResponse> call, Throwable t) {
                    // A network or conversion failure shows the same generic message as an empty
                    // body.
                    closeDialog();
                    ToastUtil.showToastLong(ResetPasswordActivity.this, "重置密码失败!");
                }
            });
        }
    }

    /**
     * 倒计时
     */
    public static final int INTERVAL = 1000;//1s

    /**
     * Length of the countdown in milliseconds. Together with INTERVAL it sets the 60-second wait
     * before a new code can be requested.
     */
    public static final int WAITING_TIME = 60000;//60s

    /**
     * 获取验证码
     */
    private void getResetPassCheckCode() {
        GetCheckCodeRequest request = new GetCheckCodeRequest();
        // The number is read from the field at request time; the click handler has already checked
        // it with isAccountInputLegal.
        request.setMobile(binding.account.getText().toString());
        request.setType(TYPE_RESET_PASS);
        NetClientAPI.getCheckCode(request, new retrofit2.Callback<GetCheckCodeResponse>() {
            @Override
            public void onResponse(Call<GetCheckCodeResponse> call, Response<GetCheckCodeResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        binding.etCheckCode.requestFocus();
                        //开始倒计时
                        timeCount = new TimeCount(WAITING_TIME, INTERVAL / 2);
                        timeCount.start();
                    } else {
                        //发送验证码失败
                        binding.account.requestFocus();
                        // A failure leaves no countdown running, so the label is re-enabled and
                        // recoloured here. Otherwise it would stay grey and unclickable after the
                        // click handler disabled it.
                        tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
                        tvGetCheckCode.setEnabled(true);
                        tvGetCheckCode.setClickable(true);
                        ToastUtil.showToastLong(ResetPasswordActivity.this, response.body().getErrmsg());
                    }
                } else {
                    // A response without a body is handled like a network failure.
                    tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
                    tvGetCheckCode.setEnabled(true);
                    tvGetCheckCode.setClickable(true);
                    ToastUtil.showToastLong(ResetPasswordActivity.this, getString(R.string.get_check_code_error));
                }
            }

            @Override
            public void onFailure(Call<GetCheckCodeResponse> call, Throwable t) {
                tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
                tvGetCheckCode.setEnabled(true);
                tvGetCheckCode.setClickable(true);
                ToastUtil.showToastLong(ResetPasswordActivity.this, getString(R.string.get_check_code_error));
            }
        });
    }

    /**
     * 处理获取验证码
     */
    private void dealGetCheckCode() {
        // Assigned before the click listener is set; isLoginInputLegal and the callbacks read this
        // field.
        tvGetCheckCode = binding.tvGetCheckCode;
        tvGetCheckCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is disabled and greyed out before sending, so repeated taps cannot
                // send duplicate requests. The failure callbacks or TimeCount.onFinish turn it
                // back on.
                if (isAccountInputLegal()) {
                    tvGetCheckCode.setEnabled(false);
                    tvGetCheckCode.setClickable(false);
                    tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_gray));
                    getResetPassCheckCode();
                } else {
                    ToastUtil.showToastLong(ResetPasswordActivity.this
                            , getResources().getString(R.string.account_input_error));
                    binding.account.requestFocus();
                }
            }
        });
    }

    /**
     * Countdown shown in the get-code label. It is an inner class so it can reach tvGetCheckCode
     * and the resources directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label shows the regain prompt in blue and can be
            // clicked again.
            tvGetCheckCode.setText(getResources().getString(R.string.regain_check_code));
            tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
            tvGetCheckCode.setEnabled(true);
            tvGetCheckCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to whole seconds: 59500 ms shows as 60 and 59000 ms as 59, so each value
            // stays up for about two ticks.
            tvGetCheckCode.setText(String.valueOf(Math.round(millisUntilFinished * 0.001f)) + "秒");
        }
    }
}
