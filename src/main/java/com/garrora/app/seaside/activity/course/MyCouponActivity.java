/*
 * Shows a web page whose URL arrives as the "url" Intent extra, inside a WebView set up through
 * WebViewUtil. A reload request coming from the page's script bridge is posted to a Handler, which
 * reloads the same URL. Page-load progress toggles a progress bar. onDestroy drops pending
 * messages and tears the WebView down.
 */
package com.garrora.app.seaside.activity.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityMycouponBinding;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;

public class MyCouponActivity extends BaseActivity {
    private String url;
    private WebView webView;
    private ProgressBar webProgress;
    private ActivityMycouponBinding activityMycouponBinding;
    /**
     * The JS listener below only posts a message, so the reload itself runs through this Handler
     * on the thread that created the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // reload requested from the JS bridge
                case 2001:
                    // Reloads the original Intent URL, not whatever page the user has navigated to
                    // since.
                    webView.loadUrl(url);
                    break;
            }
        }
    };

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        activityMycouponBinding = DataBindingUtil.setContentView(this, R.layout.activity_mycoupon);
        // Must run before initView, because initView loads the url field it sets.
        initDate();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages first keeps a queued reload from reaching a WebView that is
        // about to be destroyed.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initDate() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
    }

    private void initView() {
        webView = activityMycouponBinding.webView;
        webProgress = activityMycouponBinding.webProgress;
        WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean hide, int progress) {
                // Visibility is only changed when it differs from the current value. While
                // loading, the bar shows and takes the reported progress value.
                if (null != webProgress) {
                    // 隐藏进度条
                    if (hide) {
                        if (webProgress.getVisibility() != View.GONE) {
                            webProgress.setVisibility(View.GONE);
                        }
                    } else {
                        if (webProgress.getVisibility() != View.VISIBLE) {
                            webProgress.setVisibility(View.VISIBLE);
                        }
                        webProgress.setProgress(progress);
                    }
                }
            }
        }, false);
        webView.loadUrl(url);
        //返回键事件
        activityMycouponBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's navigation icon closes the page through the base activity's
                // backClose.
                backClose();
            }
        });
    }
}
