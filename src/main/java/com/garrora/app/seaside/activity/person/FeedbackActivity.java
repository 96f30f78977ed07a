/*
 * Offers a support phone number that, when its text or the phone icon is tapped, logs an analytics
 * event and opens the system dialer prefilled with that number; the toolbar back arrow calls the
 * inherited backClose().
 */
package com.garrora.app.seaside.activity.person;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityFeedbackBinding;
import com.umeng.analytics.MobclickAgent;

public class FeedbackActivity extends BaseActivity {
    ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initPhoneCall();
    }

    private void initPhoneCall() {
        // Read once from the layout text at creation and captured by both listeners, so later
        // changes to tvPhoneNum's text do not change the number dialed.
        final String phoneNum = binding.tvPhoneNum.getText().toString();
        binding.tvPhoneNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPhoneCall(phoneNum);

            }
        });
        binding.ivPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                toPhoneCall(phoneNum);
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void toPhoneCall(String phoneNum) {
        // The analytics event is counted before the dialer opens, on every tap of either view.
        MobclickAgent.onEvent(this,"40302");
        // ACTION_DIAL only opens the dialer with "tel:" plus the shown number filled in; the user
        // still places the call, so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(dialIntent);
    }


}
