/*
 * Shows a guide screen whose start button opens the tabbed home screen and records the current
 * user version through LoginStateUtil.
 */
package com.garrora.app.seaside.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ActivityGuideBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.LoginStateUtil;

public class GuideActivity extends BaseActivity {

	private ActivityGuideBinding guideBinding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		guideBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
		initView();
	}

	private void initView() {
		guideBinding.start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityHandler.toNewTabActivity(GuideActivity.this);
				LoginStateUtil.storeUserVersion(GuideActivity.this);
				// Finishing after the navigation removes the guide from the back stack, so back
				// from the home screen does not return here.
				GuideActivity.this.finish();
			}
		});
	}
}
