/*
 * Presents a menu of three feedback categories; tapping a row builds an Intent carrying an int
 * "type" extra and hands it to ActivityHandler.toNewFeedbackActivity, while the toolbar back arrow
 * calls the inherited backClose().
 */
package com.garrora.app.seaside.activity.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityFeedbackIndexBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

public class FeedBackIndexActivity extends BaseActivity{
    private ActivityFeedbackIndexBinding indexBinding;
    /**
     * Public so the receiving screen can compare the "type" extra with the same values: 1 for the
     * app row, 2 for the product row, 3 for the teach row.
     */
    public static final int TYPE_APP = 1;
    public static final int TYPE_PRODUCT = 2;
    public static final int TYPE_TEACH = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexBinding = DataBindingUtil.setContentView(this,R.layout.activity_feedback_index);
        initView();
    }

    private void initView() {
        indexBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });

        // Each row passes its own constant, so a tap on productFeedBack sends type 2.
        indexBinding.appFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewFeedbackActivity(TYPE_APP);
            }
        });

        indexBinding.productFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewFeedbackActivity(TYPE_PRODUCT);
            }
        });

        indexBinding.teachFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNewFeedbackActivity(TYPE_TEACH);
            }
        });
    }

    /**
     * 跳转到新建反馈页面 根据type携带参数type到页面
     *  @param type
     */
    private void toNewFeedbackActivity(int type) {
        // No target component is set here; only the extra travels, and the screen to open is left
        // to ActivityHandler.
        Intent intent = new Intent();
        intent.putExtra("type",type);
        ActivityHandler.toNewFeedbackActivity(this,intent);
    }
}
