/*
 * Sets up a coupon screen whose toolbar back arrow calls the inherited backClose() and whose
 * web-view setup runs from initView once the binding exists; the page address is held in the url
 * field.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityCouponBinding;

public class CouponActivity extends BaseActivity{
    ActivityCouponBinding binding;
    private String url = "http://www.coupon-site.example";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView, which reaches the toolbar through this binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_coupon);
        initView();
    }

    private void initView() {
        initTopBar();
        initWebview();
    }

    private void initTopBar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initWebview() {

    }
}
