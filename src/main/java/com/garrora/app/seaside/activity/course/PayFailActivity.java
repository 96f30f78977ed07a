/*
 * Static payment-failure screen with two exits: the toolbar navigation icon and the back button
 * both simply finish the activity, which returns to the screen beneath it on the back stack. No
 * payment data is read or shown here.
 */
package com.garrora.app.seaside.activity.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityPayFailBinding;

public class PayFailActivity extends BaseActivity {
    private ActivityPayFailBinding failBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        failBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_fail);
        initView();
    }

    private void initView() {
        failBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Both handlers behave the same, so tapping either control closes this screen
               // without any other action.
               PayFailActivity.this.finish();
            }
        });
        failBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayFailActivity.this.finish();
            }
        });
    }
}
