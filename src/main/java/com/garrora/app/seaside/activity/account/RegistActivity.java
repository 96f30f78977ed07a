/*
 * Shows the registration form for a phone number, password and check code, bound to a RegistBean.
 * Text watchers restyle the hints and enable the register button through isLoginInputLegal. The
 * get-code label first validates the account, then calls NetClientAPI.getCheckCode with
 * TYPE_REGIST. On success it runs a TimeCount that shows the remaining seconds and re-enables the
 * label after WAITING_TIME. Tapping the button sends account, password and code through
 * NetClientAPI.regist and returns to the previous screen on error code 0, and onDestroy cancels
 * any running countdown.
 */
package com.garrora.app.seaside.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.RegistBean;
import com.garrora.app.seaside.databinding.ActivityRegistBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCheckCodeRequest;
import com.garrora.app.seaside.net.request.RegistRequest;
import com.garrora.app.seaside.net.response.GetCheckCodeResponse;
import com.garrora.app.seaside.net.response.RegistResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * 注册界面
 */
public class RegistActivity extends BaseActivity {
    /**
     * An account is accepted only at exactly this many characters; a shorter one keeps the default
     * hint and a longer one shows the error hint.
     */
    private final int ACCOUNT_LENGTH = 11;
    private final int PASSWORD_MIN_LENGTH = 6;
    /**
     * Inclusive upper bound: 20 characters is accepted, while 21 turns the hint to the error style
     * and makes isPasswordInputLegal false.
     */
    private final int PASSWORD_MAX_LENGTH = 20;
    private RegistBean bean;
    private ActivityRegistBinding binding;
    /**
     * Passed to setType in the check-code request.
     */
    public static final int TYPE_REGIST = 1;
    private TextView tvGetCheckCode;
    /**
     * Created anew for each successful code request and cancelled in onDestroy; null until the
     * first success.
     */
    private TimeCount timeCount;
    /**
     * Tick unit in milliseconds: WAITING_TIME is 60 of these, i.e. 60000 ms.
     */
    public static final int INTERVAL = 1000;
    /**
     * 接口验证码总共的等待时间
     */
    public static final int WAITING_TIME = 60 * INTERVAL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);
        bean = new RegistBean();
        binding.setBean(bean);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from updating tvGetCheckCode after the screen is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    private void initView() {
        binding.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                regist();
            }
        });
        binding.delAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean value is cleared along with the text, and the hint is reset directly
                // because dealAccountInputView is only reached for non-empty text.
                bean.setAccount(null);
                binding.account.setText(R.string.string_empty);
                setAccountInputDefaultView();
            }
        });


        binding.delPassword.setOnClickListener(new OnClickListener() {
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
                // Non-empty text restyles the hint and recomputes the button; empty text hides the
                // icon and clears the bean's showRegist flag.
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
                    bean.setShowRegist(false);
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
                    bean.setShowRegist(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });

        // RxView turns clicks on the login link into a stream; each click closes this screen with
        // backClose.
        RxView.clicks(binding.tvToLogin).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                backClose();
            }
        });

        // Must stay last in initView: it assigns tvGetCheckCode, which the watchers read through
        // isLoginInputLegal.
        dealGetCheckCode();

    }

    /**
     * Worked cases: "138" matches the pattern but is short, so it keeps the default hint.
     * "13800000000" has 11 characters and gets the ok style with the normal hint. Twelve digits,
     * or any text not starting with 1, shows the error hint and style.
     */
    private void dealAccountInputView() {
        int accountLength = binding.account.getText().length();
        if (isPhoneNumLegal()) {
            if (accountLength < ACCOUNT_LENGTH) {
                setAccountInputDefaultView();
            } else if (accountLength > ACCOUNT_LENGTH) {
                setAccountInputErrorView();
            } else {
                binding.tilAccount.setHint(getString(R.string.account_input_hint));
                binding.tilAccount.setHintTextAppearance(R.style.textOk);
            }
        } else {
            setAccountInputErrorView();
        }
    }

    private void setAccountInputDefaultView() {
        binding.tilAccount.setHint(getString(R.string.account_input_hint));
        binding.tilAccount.setHintTextAppearance(R.style.textDefault);
    }

    private void setAccountInputErrorView() {
        binding.tilAccount.setHint(getString(R.string.account_input_error));
        binding.tilAccount.setHintTextAppearance(R.style.textError);
    }

    /**
     * Three bands: under 6 characters default, 6 to 20 ok, over 20 error; for example, 21
     * characters shows the error style.
     */
    private void dealPasswordInputView() {
        int passwordLength = binding.password.getText().length();
        if (passwordLength < PASSWORD_MIN_LENGTH) {
            setPasswordInputDefaultView();
        } else if (passwordLength > PASSWORD_MAX_LENGTH) {
            binding.tilPassword.setHintTextAppearance(R.style.textError);
        } else {
            binding.tilPassword.setHintTextAppearance(R.style.textOk);
        }
    }

    private void setPasswordInputDefaultView() {
        binding.tilPassword.setHintTextAppearance(R.style.textDefault);
    }

    /**
     * 校验手机号格式
     *
     */
    private boolean isPhoneNumLegal() {
        boolean isLegal;
        String phoneNum = binding.account.getText().toString();
        // The pattern requires a leading 1 followed only by digits, with no length check; callers
        // compare the length against ACCOUNT_LENGTH separately. An empty account fails because it
        // has no leading 1.
        String regex = "^1[0-9]*$"; // 验证手机号
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNum);
        isLegal = matcher.find();
        return isLegal;

    }

    private boolean isAccountInputLegal() {
        int accountLength = binding.account.getText().length();
        return isPhoneNumLegal() && accountLength == ACCOUNT_LENGTH;
    }

    private boolean isPasswordInputLegal() {
        int passwordLength = binding.password.getText().length();
        return passwordLength >= PASSWORD_MIN_LENGTH
                && passwordLength <= PASSWORD_MAX_LENGTH;
    }

    /**
     * Besides account and password, this requires the text currently shown on tvGetCheckCode to be
     * non-empty.
     */
    private boolean isLoginInputLegal() {
        return isAccountInputLegal() && isPasswordInputLegal()
                && !TextUtils.isEmpty(tvGetCheckCode.getText().toString());
    }

    /**
     * A tap first checks the account and returns early with a toast if it is invalid. Otherwise
     * the button is disabled and greyed before the request is sent, so repeated taps cannot start
     * another request while the first is pending. The button is re-enabled when the request fails
     * or is refused, or when the countdown finishes.
     */
    private void dealGetCheckCode() {
        tvGetCheckCode = binding.tvGetCheckCode;
        tvGetCheckCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid account aborts with a toast and puts focus on the account field; a
                // valid one moves focus to the code field before the request.
                if (!isAccountInputLegal()) {
                    ToastUtil.showToastLong(RegistActivity.this,
                            getResources().getString(R.string.account_input_error));
                    binding.account.requestFocus();
                    return;
                } else {
                    binding.etCheckCode.requestFocus();
                }
                tvGetCheckCode.setEnabled(false);
                tvGetCheckCode.setClickable(false);
                tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_gray));
                getRegistCheckCode();
            }
        });
    }

    /**
     * 执行注册操作
     */
    private void regist() {
        String account = binding.account.getText().toString();
        String password = binding.password.getText().toString();
        String checkCode = binding.etCheckCode.getText().toString();
        // Account and password are checked before the code, so an empty account reports the
        // account/password alert even when the code is also empty.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            if (!TextUtils.isEmpty(checkCode)) {
                RegistRequest request = new RegistRequest();
                request.setMobile(account);
                request.setPassword(password);
                request.setCapthca(checkCode);
                // Every callback path below closes this dialog first.
                createLoadingDialog(getResources().getString(R.string.regist_loading));
                NetClientAPI.regist(request, new Callback<RegistResponse>() {
                    @Override
                    public void onResponse(Call<RegistResponse> call, Response<RegistResponse> response) {
                        closeDialog();
                        if (response != null && response.body() != null) {
                            // On error code 0 the screen closes and a success toast is shown;
                            // other codes show the server's errmsg and leave the form as it is.
                            if (response.body().getErrcode() == 0) {
                                backClose();
                                ToastUtil.showToastLong(RegistActivity.this, "注册成功!");
                            } else {
                                ToastUtil.showToastLong(RegistActivity.this, response.body().getErrmsg());
                            }
                        } else {
                            ToastUtil.showToastLong(RegistActivity.this, "注册失败!");
                        }

                    }

                    @Override
                    public void onFailure(Call<RegistResponse> call, Throwable t) {
                        closeDialog();
                        ToastUtil.showToastLong(RegistActivity.this, "注册失败!");
                    }
                });
            } else {
                createAlertDialog(getString(R.string.check_code__is_empty), "");
            }
        } else {
            createAlertDialog(getString(R.string.account_pass_is_empty), "");
        }


    }

    /**
     * 获取注册验证码
     */
    private void getRegistCheckCode() {
        GetCheckCodeRequest request = new GetCheckCodeRequest();
        // Uses the account text as typed; the click handler has already checked it with
        // isAccountInputLegal.
        request.setMobile(binding.account.getText().toString());
        request.setType(TYPE_REGIST);
        NetClientAPI.getCheckCode(request, new Callback<GetCheckCodeResponse>() {
            @Override
            public void onResponse(Call<GetCheckCodeResponse> call,
                                   Response<GetCheckCodeResponse> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getErrcode() == 0) {
                        // Counts down WAITING_TIME = 60000 ms with a tick every INTERVAL / 2 = 500
                        // ms; the label stays disabled until onFinish.
                        timeCount = new TimeCount(WAITING_TIME, INTERVAL / 2);
                        timeCount.start();
                    } else {
                        // Refused responses, empty responses and transport failures each restore
                        // the blue colour and clickability removed in the click handler, so the
                        // user can request again.
                        tvGetCheckCode.setTextColor(ResUtil
                                .getColor(R.color.sea_blue));
                        tvGetCheckCode.setEnabled(true);
                        tvGetCheckCode.setClickable(true);
                        ToastUtil.showToastLong(RegistActivity.this, response.body().getErrmsg());
                    }
                } else {
                    tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
                    tvGetCheckCode.setEnabled(true);
                    tvGetCheckCode.setClickable(true);
                    ToastUtil.showToastLong(RegistActivity.this,
                            getString(R.string.get_check_code_error));
                }
            }

            @Override
            public void onFailure(Call<GetCheckCodeResponse> call, Throwable t) {
                tvGetCheckCode.setTextColor(ResUtil.getColor(R.color.sea_blue));
                tvGetCheckCode.setEnabled(true);
                tvGetCheckCode.setClickable(true);
                ToastUtil.showToastLong(RegistActivity.this,
                        getString(R.string.get_check_code_error));
            }
        });
    }

    /**
     * Drives the label during the wait: onTick shows the rounded seconds left, and onFinish
     * restores the retry text, colour and clickability.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCheckCode.setText(getResources().getString(R.string.regain_check_code));
            tvGetCheckCode
                    .setTextColor(ResUtil.getColor(R.color.sea_blue));
            tvGetCheckCode.setEnabled(true);
            tvGetCheckCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds milliseconds to whole seconds: 59500 ms gives 59.5, shown as 60, and 1200 ms
            // gives 1.
            tvGetCheckCode.setText(Math.round(millisUntilFinished * 0.001f) + "秒后重新发送");
        }

    }
}
