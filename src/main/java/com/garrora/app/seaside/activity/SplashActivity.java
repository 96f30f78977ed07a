package com.garrora.app.seaside.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.LoginStateUtil;

/**
 * The launcher: shows the app name for a moment, then the guide after a new install or update,
 * otherwise the tab screen.
 */
public class SplashActivity extends BaseActivity {

    private static final int SPLASH_TIME = 2000;

    private final Handler handler = new Handler();

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (LoginStateUtil.isNewVersion(SplashActivity.this)) {
                ActivityHandler.toGuideActivity(SplashActivity.this);
            } else {
                ActivityHandler.toNewTabActivity(SplashActivity.this);
            }
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setTextSize(30);
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        // A signed-in user's push registration runs in CoreService, as after login.
        if (LoginStateUtil.hasLogin(this)) {
            ActivityHandler.startService(this);
        }
        handler.postDelayed(next, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
