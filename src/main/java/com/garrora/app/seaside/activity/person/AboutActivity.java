/*
 * Shows the app's about screen: it binds the layout, labels the installed version, and wires two
 * taps, the toolbar's back arrow to the inherited backClose() and the service-rule text to the
 * screen opened through ActivityHandler.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.core.utils.AndroidVersionUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityAboutSeasideBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

public class AboutActivity extends BaseActivity{
    private ActivityAboutSeasideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView and the click setup, since both reach their
        // views through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_about_seaside);
        initView();
        initServiceRuleOnClick();
    }

    private void initServiceRuleOnClick() {
        binding.tvServiceRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toServiceRuleActivity(AboutActivity.this);
            }
        });
    }

    private void initView() {
        initTopBar();
        initVersionName();
    }

    private void initVersionName() {
        // Prefixes the installed version name with "v ", so a version name of 1.4.2 shows as "v
        // 1.4.2".
        String versionName = "v " + AndroidVersionUtil.versionName(this);
        binding.tvVersionName.setText(versionName);
    }

    private void initTopBar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }
}
