/*
 * Shows the login form, prefilled with the last account used, and keeps its delete icons, hint
 * styles and login button in step with the typed text. Tapping the button stores the account and
 * posts the credentials through NetClientAPI.login. On error code 0 it stores the returned token
 * both persistently and in AccountConstant, then getUserInfo fetches the profile. Only when that
 * second call also returns code 0 is the user marked logged in, sent to the tab screen and this
 * activity finished. On that path the loading dialog opened in login stays up across both
 * requests.
 */
package com.garrora.app.seaside.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityLoginBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.LoginRequest;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetPersonResponse;
import com.garrora.app.seaside.net.response.LoginResponse;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {
    private final int ACCOUNT_LENGTH = 11;
    /**
     * Minimum password length: both the hint style and the login button switch at this count, so a
     * 5-character password keeps the button disabled and a 6-character one enables it.
     */
    private final int PASSWORD_MIN_LENGTH = 6;
    private ActivityLoginBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The stored account is written before initView attaches the text watchers, so this
        // prefill fires none of them; the end of initView sets the initial button and icon state
        // instead.
        String account = LoginStateUtil.getLoginAccount(this);
        binding.account.setText(account);
        initView();
    }

    private void initView() {
        binding.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        binding.delAccount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAccountInputDefaultView restores both the hint text and the default style,
                // which the account watcher never does.
                binding.account.setText(R.string.string_empty);
                setAccountInputDefaultView();
            }
        });


        binding.delPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint style is reset here because dealPasswordInputView is only reached from
                // the watcher when the new text is non-empty.
                binding.password.setText(R.string.string_empty);
                setPasswordInputDefaultView();
            }
        });


        binding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });

        // The account watcher only toggles its delete icon. Login is enabled only while the password has at
        // least PASSWORD_MIN_LENGTH characters, and an empty password always disables it.
        binding.account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.delAccount.setVisibility(View.VISIBLE);
                } else {
                    binding.delAccount.setVisibility(View.INVISIBLE);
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
                // For non-empty text the hint style follows dealPasswordInputView and the button
                // follows isLoginInputLegal, e.g. length 3 keeps it disabled and length 6 enables
                // it.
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
                    binding.button.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //找回密码
        binding.tvToResetPassword.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(LoginActivity.this, "50101");
                ActivityHandler.toResetPasswordActivity(LoginActivity.this);
            }
        });

        //注册
        binding.tvToRegist.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(LoginActivity.this, "50201");
                ActivityHandler.toRegistActivity(LoginActivity.this);
            }
        });

        // Watchers only react to later edits, so the button and both delete icons are set once
        // here from the current field contents, including the prefilled account.
        if (isLoginInputLegal()) {
            binding.button.setEnabled(true);
        } else {
            binding.button.setEnabled(false);
        }

        if (TextUtils.isEmpty(binding.account.getText())) {
            binding.delAccount.setVisibility(View.INVISIBLE);
        } else {
            binding.delAccount.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(binding.password.getText())) {
            binding.delPassword.setVisibility(View.INVISIBLE);
        } else {
            binding.delPassword.setVisibility(View.VISIBLE);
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
     * A length below PASSWORD_MIN_LENGTH gets the default hint style; any longer password gets the
     * ok style, as this screen sets no upper limit.
     */
    private void dealPasswordInputView() {
        int passwordLength = binding.password.getText().length();
        if (passwordLength < PASSWORD_MIN_LENGTH) {
            setPasswordInputDefaultView();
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
        boolean isLegal = false;
        String phoneNum = binding.account.getText().toString();
        if (!TextUtils.isEmpty(phoneNum)) {
            try {
                String regex = "^[0-9]*$"; // 验证手机号
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(phoneNum);
                isLegal = matcher.find();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isLegal;
    }

    private boolean isAccountInputLegal() {
        return true;
    }

    private boolean isPasswordInputLegal() {
        return binding.password.getText().length() >= PASSWORD_MIN_LENGTH;
    }

    /**
     * The result decides the login button's enabled state, both in the password watcher and once
     * at the end of initView.
     */
    private boolean isLoginInputLegal() {
        return isAccountInputLegal() && isPasswordInputLegal();
    }

    /**
     * 执行登录操作
     */
    public void login() {
        String account = binding.account.getText().toString();
        String password = binding.password.getText().toString();
        // An empty account or password shows an alert and sends nothing; since the button is
        // enabled from the password alone, this is where an empty account is caught.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            // The account is saved before the request is sent, so onCreate prefills it next time
            // even when this login fails.
            LoginStateUtil.storeLoginAccount(LoginActivity.this, account);
            LoginRequest request = new LoginRequest();
            request.setMobile(account);
            request.setPassword(password);
            // Moves the cursor to the end of the account text.
            Selection.setSelection(binding.account.getText(), binding.account.getText()
                    .length());
            // On the success path this dialog is not closed here; getUserInfo closes it when the
            // profile request returns.
            createLoadingDialog(getResources().getString(R.string.login_loading));
            NetClientAPI.login(request, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response != null && response.body() != null) {
                        if (response.body().getErrcode() == 0) {
                            // The token is kept both in storage and in AccountConstant, and only
                            // after both are set is getUserInfo called.
                            LoginStateUtil.storeToken(LoginActivity.this, response.body().getData());
                            AccountConstant.setToken(response.body().getData());
                            getUserInfo();
                        } else {
                            createAlertDialog(response.body().getErrmsg(), "");
                        }
                    } else {
                        // With a null response or body, the loading dialog gives way to an alert.
                        createAlertDialog(getString(R.string.network_error), "");
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // A transport failure shows the wrong-account message, with the retry hint
                    // passed as the second argument.
                    createAlertDialog(getResources().getString(R.string.wrong_account_pass),
                            getResources().getString(R.string.account_retry));
                }
            });
        } else {
            createAlertDialog(getString(R.string.account_pass_is_empty), "");
        }


    }

    /**
     * Second step of login, run only after the token is stored. Every outcome closes the loading
     * dialog, but only a body with error code 0 completes the login; any other response leaves the
     * user on this screen.
     */
    public void getUserInfo() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getPersonInformation(request, new Callback<GetPersonResponse>() {
            @Override
            public void onResponse(Call<GetPersonResponse> call,
                                   Response<GetPersonResponse> response) {
                closeDialog();
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    //保存用户信息
                    PersonBean personBean = response.body().getData();
                    // The profile is stored, the login flag set and AccountConstant updated before
                    // navigating, and finish removes this screen so going back does not return to
                    // it.
                    LoginStateUtil.storeUserInfo(LoginActivity.this, personBean);
                    LoginStateUtil.setLoginState(LoginActivity.this, true);
                    AccountConstant.setUserInfon(personBean);

                    ActivityHandler.toNewTabActivity(LoginActivity.this);
                    LoginStateUtil.storeGradeInfo(personBean);
                    ActivityHandler.startService(LoginActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GetPersonResponse> call, Throwable t) {
                closeDialog();
            }
        });
    }
}
