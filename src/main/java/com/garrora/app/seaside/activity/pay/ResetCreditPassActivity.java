/*
 * Lets the logged-in user request an SMS code for their stored mobile number, then checks the
 * entered code before moving on to reset the pay password. Clicking the code button disables it,
 * starts a one-second Timer and sends the request. The Timer's task posts to a main-thread
 * Handler, which counts the shared period field down on the button label and re-enables the button
 * at zero. A failed send or check sets period to 0, so the next tick ends the countdown early. A
 * passing check forwards the code as the "code" extra and closes this screen.
 */
package com.garrora.app.seaside.activity.pay;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityResetcreditpassBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.CheckMobileCodeRequest;
import com.garrora.app.seaside.net.request.SendMobileCodeRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>Summary: 重设支付密码，获取验证码</p>
 */
public class ResetCreditPassActivity extends BaseActivity {

    private ActivityResetcreditpassBinding resetcreditpassBinding;

    /**
     * 定时器
     */
    private Timer timer;

    /**
     * Seconds left on the resend countdown. The Handler and both network callbacks write it, all
     * on the main thread, so setting it to 0 in a callback takes effect on the next tick.
     */
    private int period = 60;


    /**
     * The TimerTask runs on the Timer's own thread, which must not touch views, so each tick is
     * posted here and the button is updated on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace from startTimer: tick 1 shows 60 and leaves 59, and tick 60 shows 1 and leaves
            // 0. Tick 61 then restores the label and the enabled state, so the full countdown
            // takes about 61 seconds.
            if (period <= 0) {
                String msg_ = "短信验证码";
                resetcreditpassBinding.getcode.setEnabled(true);
                resetcreditpassBinding.getcode.setText(msg_);
                // Cancelling stops further ticks. Clearing the field stops startTimer and
                // onDestroy from cancelling this timer again.
                timer.cancel();
                timer = null;
            } else {
                resetcreditpassBinding.getcode.setEnabled(false);
                String msg_ = period + "s" + "后可重发";
                resetcreditpassBinding.getcode.setText(msg_);
                period--;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetcreditpassBinding = DataBindingUtil.setContentView(this, R.layout.activity_resetcreditpass);
        initView();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        resetcreditpassBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClose();
            }
        });
        // The same stored mobile number is sent in both the send and the check requests; the user
        // never types it.
        resetcreditpassBinding.phoneNum.setText(AccountConstant.getUserInfo().getMobile());
        resetcreditpassBinding.getcode.setEnabled(true);
        RxView.clicks(resetcreditpassBinding.getcode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Disables the button at once, because the Handler's first tick only arrives one
                // second later and a second click would otherwise start another request.
                resetcreditpassBinding.getcode.setEnabled(false);
                // The countdown starts before the request, so a failed request can end it by
                // setting period to 0.
                startTimer();
                getCaptCha();
            }
        });
        RxView.clicks(resetcreditpassBinding.send).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                next();
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Cancels any running timer first, so two tasks never decrement period together.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        // The countdown restarts from 60 on every click, even if a previous one was still running.
        period = 60;
        // The first tick comes after a 1000 ms delay and the rest follow every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks when the screen is destroyed, so no more messages are posted to the
        // Handler.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 获取验证码
     */
    private void getCaptCha() {
        SendMobileCodeRequest codeRequest = new SendMobileCodeRequest();
        codeRequest.setMobile(AccountConstant.getUserInfo().getMobile());
        // Calls unsubscribe() before the inherited subscription field is replaced with this
        // request.
        unsubscribe();
        subscription = NetClientAPI.sendMobileCode(codeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Appending "" turns a null exception message into the text "null" instead
                        // of passing null to the toast.
                        ToastUtil.showToastLong(SeaApplication.applicationContext, e.getMessage() + "");
                        period = 0;
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only errcode 20015 keeps the countdown running and shows the server's
                        // message. A null response or any other code shows a retry toast and sets
                        // period to 0, which re-enables the button on the next tick.
                        if (baseResponse != null && baseResponse.getErrcode() == 20015) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, baseResponse.getErrmsg());
                        } else {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                            period = 0;
                        }
                    }
                });
    }

    /**
     * 下一步
     */
    private void next() {
        String code = resetcreditpassBinding.veriCode.getText().toString();
        // An empty code does nothing: no request is sent and no message is shown.
        if (!TextUtils.isEmpty(code)) {
            CheckMobileCodeRequest checkMobileCodeRequest = new CheckMobileCodeRequest();
            checkMobileCodeRequest.setMobile(AccountConstant.getUserInfo().getMobile());
            checkMobileCodeRequest.setCode(code);
            unsubscribe();
            subscription = NetClientAPI.checkMobileCode(checkMobileCodeRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseResponse>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, e.getMessage() + "");
                            // Setting period to 0 also ends any countdown still running from the
                            // code request.
                            period = 0;
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            if (response == null) {
                                ToastUtil.showToastLong(SeaApplication.applicationContext, "网络请求失败,请重试。");
                                period = 0;
                            } else {
                                // Errcode 0 means the code passed. Any other value shows the
                                // server message and leaves the countdown running.
                                if (response.getErrcode() != 0) {
                                    ToastUtil.showToastLong(SeaApplication.applicationContext, response.getErrmsg());
                                } else {
                                    Intent intent = new Intent();
                                    // The key "code" is the one ResetCreditPassWordActivity reads
                                    // in its onCreate and sends with the new password.
                                    intent.putExtra("code", code);
                                    ActivityHandler.toResetPayPassActivity(ResetCreditPassActivity.this, intent);
                                    // Finishing removes this screen from the back stack, so going
                                    // back from the next screen skips it.
                                    finish();
                                }
                            }
                        }
                    });
        }

    }


}
