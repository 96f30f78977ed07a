/*
 * Shows the service rules from an HTML file bundled in the app's assets, using the shared WebView
 * settings helper, with a toolbar back button that calls backClose.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityServiceRuleBinding;
import com.garrora.app.seaside.util.WebViewUtil;

public class ServiceRuleActivity extends BaseActivity {

    ActivityServiceRuleBinding binding;
    private String url="file:///android_asset/service_rule.html";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_service_rule);
        initView();
    }
    private void initView(){
        initTopBar();
        initWebview();
    }
    private void initTopBar(){
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initWebview(){
        // Settings are applied before loadUrl so the page loads with them in place.
        WebViewUtil.setWebViewSettings(this,binding.webView,null,null);
        binding.webView.loadUrl(url);
    }
}
