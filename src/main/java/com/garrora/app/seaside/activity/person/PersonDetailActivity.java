/*
 * Shows the signed-in user's profile. In onCreate it puts the object returned by
 * AccountConstant.getUserInfo() into the layout's personBean variable and lets the layout binding
 * render it. The toolbar's navigation icon closes the screen through backClose.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityPersonDetailBinding;

/**
 * 个人资料，显示当前登录用户
 */
public class PersonDetailActivity extends BaseActivity {
    private ActivityPersonDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_detail);
        binding.setPersonBean(AccountConstant.getUserInfo());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }
}
