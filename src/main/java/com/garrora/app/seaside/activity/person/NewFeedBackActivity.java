/*
 * Feedback form screen that picks its category from the launching intent and lets the user submit
 * free text plus a contact phone. Two text watchers keep the submit button enabled only while both
 * the content and the phone are non-empty; the content watcher also updates a remaining-character
 * counter. The submit click builds a request and sends it on an IO thread with results delivered
 * on the main thread. Any non-null response shows a success toast and closes the screen.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityNewFeedbackBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NewFeedBackRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
新意见反馈
 */
public class NewFeedBackActivity extends BaseActivity {

    /**
     * Counter base: the number shown is 200 minus the current content length, so 15 typed
     * characters show 185.
     */
    private final int TotalNumber = 200;


    /**
     * Comes from the logged-in user's mobile or from the typed info field, and must be non-empty
     * for submit to be enabled.
     */
    private String phone; //电话号码
    private ActivityNewFeedbackBinding feedbackBinding;
    /**
     * Category ids sent to the server as the request's category; fbType holds one of these three
     * values.
     */
    private static final String PRODUCT="20";
    private static final String TEACH="21";
    private static final String APP="22";
    /**
     * Stays PRODUCT only when the intent's type is something other than 1, 2 or 3.
     */
    private String fbType=PRODUCT;//反馈类型，默认是产品建议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackBinding=DataBindingUtil.setContentView(this, R.layout.activity_new_feedback);

        feedbackBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initView();
    }

    private void initView(){
        // Disabled at start because the content is empty; only the watchers below re-enable it.
        feedbackBinding.topSubmit.setEnabled(false);
        // The phone field is shown only to users who are not logged in, since logged-in users
        // already have a phone from their account.
        feedbackBinding.info.setVisibility(AccountConstant.isLogin()?View.GONE:View.VISIBLE);


        phone=AccountConstant.isLogin()?AccountConstant.getUserInfo().getMobile():"";
        // A missing extra defaults to 1, which selects the program-error category.
        int type=getIntent().getIntExtra("type",1);

        switch (type){
            case 1:
                fbType=APP;
                feedbackBinding.title.setText("程序错误");
                feedbackBinding.content.setHint("请输入反馈,例如:程序在使用过程中,使用某个功能出现的问题");
                break;
            case 2:
                fbType=PRODUCT;
                feedbackBinding.title.setText("产品建议");
                feedbackBinding.content.setHint("请输入反馈,例如:希望能够有考试相关的提醒");
                break;
            case 3:
                fbType=TEACH;
                feedbackBinding.title.setText("教学投诉");
                feedbackBinding.content.setHint("请输入反馈,例如:辅导老师小王连续5天没批改我的作业");
                break;
        }

        feedbackBinding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field's full text rather than the changed range, so the count and the
                // button state always reflect the whole content.
                String content= feedbackBinding.content.getText().toString();
                int number=TotalNumber-content.length();
                feedbackBinding.number.setText(""+(number));

                // Both fields must be non-empty, e.g. a logged-in user with a stored mobile only
                // needs to type content.
                if(phone.length()>0&&content.length()>0){
                    feedbackBinding.topSubmit.setEnabled(true);
                }else {
                    feedbackBinding.topSubmit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        feedbackBinding.info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content= feedbackBinding.content.getText().toString();
                // Typing in the info field overwrites phone, so submit sends what the user typed
                // rather than any earlier value.
                phone=feedbackBinding.info.getText().toString();
                if(phone.length()>0&&content.length()>0){
                    feedbackBinding.topSubmit.setEnabled(true);
                }else {
                    feedbackBinding.topSubmit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        feedbackBinding.topSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content=feedbackBinding.content.getText().toString();
                // Sends the current phone and category, not the values read when the screen
                // opened. The loading dialog is closed in onCompleted or onError.
                submit(content,phone,fbType);
                createLoadingDialog();

            }
        });
    }

    private void submit(String content,String phone,String fbType){
        NewFeedBackRequest feedBackRequest=new NewFeedBackRequest();
        feedBackRequest.setContent(content);
        feedBackRequest.setPhone(phone);
        feedBackRequest.setCatetoryId(fbType);

        // Called before subscription is reassigned, so an earlier request is not left attached
        // when the next one starts.
        unsubscribe();

        // The request runs on an IO thread while callbacks run on the main thread, so they can
        // close dialogs, show toasts and finish the activity.
        subscription= NetClientAPI.newFeedback(feedBackRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {

                    @Override
                    public void onCompleted() {
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        closeDialog();
                        ToastUtil.showToastLong(SeaApplication.applicationContext,"提交失败。");
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A null response is reported as a network failure; the dialog is still
                        // closed by onCompleted.
                        if(baseResponse==null){
                            ToastUtil.showToastLong(SeaApplication.applicationContext,"网络连接失败,请检查网络后重试。");
                        }else{
                            dealResponse(baseResponse);
                        }
                    }
                });

    }

    /**
     * The response body is not inspected: any non-null response counts as success and ends the
     * screen.
     */
    private void dealResponse(BaseResponse response){
        ToastUtil.showToastLong(SeaApplication.applicationContext,"反馈意见,提交成功。");
        finish();
    }
}
