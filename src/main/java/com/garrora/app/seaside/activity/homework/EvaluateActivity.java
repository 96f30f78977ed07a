/*
 * Collects a star rating and a short written evaluation of a tutor for one corrected homework, and
 * posts them to the server. The homework arrives as a JSON string in the "bean" intent extra and
 * is parsed once in initView. When the user submits, its class, course, chapter and tutor ids are
 * copied into the request. The rating bar listener only updates a label, while the submit button
 * checks the input and calls submitEvalution. That call's callback either closes the screen with
 * RESULT_OK or leaves it open behind an alert dialog.
 */
package com.garrora.app.seaside.activity.homework;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.homework.HomeworkCorrectBean;
import com.garrora.app.seaside.databinding.ActivityEvaluateBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.EvaluateTutorRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.SeaRatingBar;
import com.garrora.app.seaside.widget.ThankEvaluateToast;
import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvaluateActivity extends BaseActivity {

    /**
     * Alias of binding.seaBar, assigned in initView; it is used to attach the listener that
     * updates the label.
     */
    private SeaRatingBar ratingBar;
    private ActivityEvaluateBinding binding;
    private String uuid;
    /**
     * Parsed from the "bean" extra in initView; submitEvalution reads its ids, so initView must
     * run before any submit.
     */
    private HomeworkCorrectBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initTopBar, because both read their views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate);
        initView();
        initTopBar();
    }

    private void initTopBar() {
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initView() {
        bean = new Gson().fromJson(getIntent().getStringExtra("bean"), HomeworkCorrectBean.class);
        LogUtil.i("bean" + bean.toString());

        ratingBar = binding.seaBar;
        binding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String evaluate = binding.editText.getText().toString();
                // Passed on to the thank-you toast; it is true when the text has at least 6
                // characters.
                boolean showPrize = (evaluate.length() >= 6);
                boolean isAnonymous = binding.checkbox.isChecked();
                // The cast truncates, so a rating of 3.5 becomes 3 and anything below 1 becomes 0,
                // which is treated as not rated.
                int satisfaction = (int) binding.seaBar.getRating();
                // The checks run in order, so an unrated bar is reported first. For example,
                // rating 4 with a 5-character text shows evaluate_text, and only texts of 6 to 70
                // characters inclusive reach the request.
                if (satisfaction == 0) {
                    ToastUtil.showToastLong(EvaluateActivity.this, R.string.please_evaluate_tutor);
                } else if (evaluate.length() < 6 || evaluate.length() > 70) {
                    ToastUtil.showToastLong(EvaluateActivity.this, R.string.evaluate_text);
                } else {
                    submitEvalution(isAnonymous, evaluate, satisfaction, showPrize);
                }
            }
        });
        ratingBar.setOnRatingBarChangeListener(new SeaRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SeaRatingBar ratingBar, float rating, boolean fromUser) {
                String ratings;
                int rate = (int) rating;
                // Maps whole stars to a label: 1 poor, 2 bad, 3 normal, 4 good, 5 surprise. A
                // value of 0, or any other value, falls back to the generic evaluate prompt.
                switch (rate) {
                    case 1:
                        ratings = getResources().getString(R.string.evaluate_poor);
                        break;
                    case 2:
                        ratings = getResources().getString(R.string.evaluate_bad);
                        break;
                    case 3:
                        ratings = getResources().getString(R.string.evaluate_normal);
                        break;
                    case 4:
                        ratings = getResources().getString(R.string.evaluate_good);
                        break;
                    case 5:
                        ratings = getResources().getString(R.string.evaluate_surprise);
                        break;
                    case 0:
                    default:
                        ratings = getResources().getString(R.string.evaluate);
                        break;
                }
                binding.barText.setText(ratings);
            }
        });
    }

    /**
     * Builds the request from the stored bean plus the user's input; showPrize is final so the
     * asynchronous callback can read it.
     */
    private void submitEvalution(boolean anonymous, String content, int satisfaction, final boolean showPrize) {
        EvaluateTutorRequest request = new EvaluateTutorRequest();
        request.setClassId(bean.getClassId());
        request.setCourseId(bean.getCourseId());
        request.setChapterId(bean.getChapterId());
        request.setAnonymous(anonymous);
        request.setEvaluation(content);
        request.setTutorId(bean.getTutorId());
        request.setSatisfaction(satisfaction);
        NetClientAPI.evaluateTutor(request, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null response or a null body shows the same evaluate_fail dialog as a network
                // failure.
                if (response != null && response.body() != null) {
                    // Errcode 0 means success: the screen logs an analytics event, shows the
                    // thank-you toast, returns RESULT_OK with no data to the caller and finishes.
                    // Any other code shows the server's errmsg and keeps the screen open so the
                    // user can submit again.
                    if (response.body().getErrcode() == 0) {
                        MobclickAgent.onEvent(EvaluateActivity.this, "10305");
                        ThankEvaluateToast.showToast(EvaluateActivity.this, showPrize);
                        setResult(Activity.RESULT_OK, null);
                        finish();
                    } else {
                        createAlertDialog(response.body().getErrmsg(), "", null);
                    }
                } else {
                    createAlertDialog(getResources().getString(R.string.evaluate_fail), "", null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network errors keep the activity open and show the generic failure dialog.
                createAlertDialog(getResources().getString(R.string.evaluate_fail), "", null);
            }
        });
    }
}
