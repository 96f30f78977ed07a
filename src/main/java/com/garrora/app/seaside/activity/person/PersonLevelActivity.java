/*
 * Shows the level explanation page in a WebView from the Tencent SDK, with a toolbar back button
 * that calls backClose. Links tapped on the page open inside the same view rather than leaving the
 * app.
 */
package com.garrora.app.seaside.activity.person;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityPersonLevelBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 等级说明
 */
public class PersonLevelActivity extends BaseActivity {

    ActivityPersonLevelBinding binding;
    /**
     * Address loaded once in initWebview when the screen opens.
     */
    private String url="http://www.company.example";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_person_level);
        initView();
    }

    private void initView(){
        binding.webView.setWebChromeClient(new WebChromeClient());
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
        // Returning true after loadUrl keeps each followed link inside this WebView instead of
        // handing it to another app.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        binding.webView.loadUrl(url);

    }
}
