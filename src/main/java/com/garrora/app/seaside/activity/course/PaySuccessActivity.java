/*
 * Shows the outcome of a course payment and lets the user share it. onCreate reads the "type" and
 * "course_id" extras, and loadResult fetches the payment result and binds it to the layout. The
 * successBean field ties the steps together: loadResult fills it and share reads it, so the share
 * button does nothing until a response with errcode 0 has arrived. A share that reports a result
 * leads to addShell, which sends the user id and shows a toast when the reply is good. Every share
 * callback closes the share dialog, and so does onActivityResult.
 */
package com.garrora.app.seaside.activity.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityPaySuccessBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.NetWapClientAPI;
import com.garrora.app.seaside.net.request.coursecenter.GetPaySuccessRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetPaySuccessResponse;
import com.garrora.app.seaside.util.ShareUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PaySuccessActivity extends BaseActivity {

    private ActivityPaySuccessBinding successBinding;
    /**
     * Stays null until loadResult gets a response with errcode 0 and non-null data; share()
     * returns early while it or its share part is null.
     */
    private PaySuccessBean successBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads the toolbar and share view from this binding.
        successBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        initView();
        // Falls back to -1 when the extra is absent, and that value is passed on unchanged as the
        // pay type.
        int type = getIntent().getIntExtra("type", -1);
        String courseId = getIntent().getStringExtra("course_id");
        loadResult(type, courseId);
    }

    private void initView() {
        successBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes to the tab activity through ActivityHandler instead of only
                // closing this screen.
                ActivityHandler.toNewTabActivity(PaySuccessActivity.this);
            }
        });
        // throttleFirst lets the first click through and drops the rest for 500 ms; taps at 0, 200
        // and 600 ms open the dialog at 0 and 600 only.
        RxView.clicks(successBinding.tvShare)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        share();
                    }
                });
    }

    private void share() {
        if (successBean == null || successBean.getShare() == null)
            return;
        // The analytics event is counted only after the guard, so a tap before data arrives
        // records nothing.
        UmengUtil.countEvent("2040401");
        ShareUtil.createShareDialog(this, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                ShareUtil.closeShareDialog();
                // Only a share that reports a result calls addShell; error and cancel do not.
                addShell();
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ShareUtil.closeShareDialog();
                if (null == t)
                    Toast.makeText(SeaApplication.applicationContext, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                else {
                    // The SDK's error message text picks the toast: the two known not-installed
                    // messages get their own text, and any other message gets a generic one naming
                    // the platform.
                    if ("qq not install".equals(t.getMessage())) {
                        Toast.makeText(SeaApplication.applicationContext, "未安装QQ", Toast.LENGTH_SHORT).show();
                    } else if ("weixin not install".equals(t.getMessage())) {
                        Toast.makeText(SeaApplication.applicationContext, "未安装微信", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SeaApplication.applicationContext, platform + " 分享失败", Toast.LENGTH_SHORT).show();
                    }
                    // Logged for any non-null throwable, whichever toast was chosen.
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ShareUtil.closeShareDialog();
                Toast.makeText(SeaApplication.applicationContext, " 分享已取消", Toast.LENGTH_SHORT).show();
            }
        }, successBean.getShare());
    }

    private void addShell() {
        unsubscribe();
        // The user id comes from the stored account info at the time of the call, not from the
        // payment response.
        String uid = AccountConstant.getUserInfo().getUserId();
        NetWapClientAPI.addShell(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The success toast needs both a non-null response and errcode 0; onError
                        // and other codes show nothing.
                        if (response != null && response.getErrcode() == 0)
                            Toast.makeText(SeaApplication.applicationContext, " 分享成功", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadResult(int type, String courseId) {
        GetPaySuccessRequest request = new GetPaySuccessRequest();
        request.setCourseId(courseId);
        // Sends the pay type read from the intent, which is -1 when the extra was missing.
        request.setPayType(type);
        unsubscribe();
        // The subscription is stored in the inherited field after unsubscribe() is called.
        subscription = NetClientAPI.paySuccessful(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetPaySuccessResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "获取报名信息失败");
                    }

                    @Override
                    public void onNext(GetPaySuccessResponse response) {
                        // A null response or null data shows the failure toast and stops here, so
                        // successBean keeps its earlier value.
                        if (response == null || response.getData() == null) {
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "获取报名信息失败");
                            return;
                        }
                        // With a non-zero errcode and non-null data, no toast appears and the
                        // screen stays as it was.
                        if (response.getErrcode() == 0) {
                            successBean = response.getData();
                            successBinding.setBean(successBean);
                            // The share button shows only when share info exists and its state is
                            // 1; a state of 0, or no share info, hides it.
                            if (successBean.getShare() != null && successBean.getShare().getState() == 1)
                                successBinding.tvShare.setVisibility(View.VISIBLE);
                            else
                                successBinding.tvShare.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whenever any activity started from here returns, and closes the share dialog
        // whatever the codes are.
        ShareUtil.closeShareDialog();
    }
}
