/*
 * Shows a task-completed screen from a result bean passed in the intent, then lets the user go
 * back or go straight to the next task. initData reads the status, next task id and bean. initView
 * fills the percent message and binds the bean with its task counts capped at 10. initOnClick
 * wires the two buttons, and each logs an analytics event before acting.
 */
package com.garrora.app.seaside.activity.practice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.practice.PracticeTaskResultBean;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.databinding.ActivityPracticeTaskCompletedBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.umeng.analytics.MobclickAgent;

public class PracticeTaskCompletedActivity extends BaseActivity {

    ActivityPracticeTaskCompletedBinding binding;
    private int status;
    private String nextTaskId;
    private PracticeTaskResultBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_task_completed);

        initData();
        initView();
        initOnClick();
    }

    private void initData(){
        status = getIntent().getIntExtra(IntentConstant.PRACTICE_STATUS, 0);
        nextTaskId = getIntent().getStringExtra("next_task_id");
        bean = getIntent().getParcelableExtra("PracticeTaskResultBean");
    }

    private void initView(){
        // Without a bean nothing is bound, though initOnClick still wires the buttons.
        if(bean == null){
            return;
        }
        String finishPercent = bean.getFinishPercent()+"%";
        binding.tvFinishPercentLabel.setText(Html.fromHtml("恭喜你挑战一个任务!"+"<br/>"+"本周任务已进行<font color='#407ff3'>" + finishPercent + "</font>,再接再厉!"));
        // Both counts are capped at 10 on the bean itself before binding; e.g. a task count of 14
        // is shown as 10.
        if(bean.getTaskCount() > 10){
            bean.setTaskCount(10);
        }
        if(bean.getDoTaskTotal() > 10){
            bean.setDoTaskTotal(10);
        }
        binding.setBean(bean);
    }

    private void initOnClick(){
        binding.tvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(SeaApplication.applicationContext, "1010110");
                finish();
            }
        });
        binding.tvContinueTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNextTask();
            }
        });
    }

    /**
     * An empty next task id or "0" means there is no next task: an alert is shown and its confirm
     * closes the screen. Otherwise the detail screen opens for that id with the same status and
     * from 0, and this screen finishes.
     */
    private void toNextTask(){
        MobclickAgent.onEvent(SeaApplication.applicationContext, "1010109");
        if(TextUtils.isEmpty(nextTaskId) || "0".equals(nextTaskId)){
            createAlertDialog(getResources().getString(R.string.no_more_task), "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(IntentConstant.PRACTICE_STATUS,status);
        intent.putExtra("task_id",nextTaskId);
        intent.putExtra("from",0);
        ActivityHandler.toPracticeDetailActivity(PracticeTaskCompletedActivity.this, intent);
        finish();
    }
}
