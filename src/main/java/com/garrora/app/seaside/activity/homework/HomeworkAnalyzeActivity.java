/*
 * Shows a homework's analysis page in a com.tencent.smtt WebView, loading a URL that HbNetUtil
 * builds from the "uuid" intent extra. WebViewUtil configures the view and reports back through
 * two listeners. The first is a JavaScript reload request, which goes through a Handler and loads
 * the same URL again. The second reports page progress, which drives the progress bar. onDestroy
 * clears any pending reload before destroying the WebView.
 */
package com.garrora.app.seaside.activity.homework;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityHomeworkAnalyzeBinding;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;

public class HomeworkAnalyzeActivity extends BaseActivity {


    private ActivityHomeworkAnalyzeBinding analyzeBinding;

    private String uuid;
    private WebView webView;
    private ProgressBar webProgress;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analyzeBinding = DataBindingUtil.setContentView(this, R.layout.activity_homework_analyze);
        // url must be computed before initView, which ends by loading it.
        uuid = this.getIntent().getStringExtra("uuid");
        url = HbNetUtil.getWorkAnalyzeUrl(uuid);
        initView();
    }

    private void initView() {
        analyzeBinding.navBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        webView = analyzeBinding.webView;
        webProgress = analyzeBinding.webviewProg;
        WebViewUtil.setWebViewSettings(HomeworkAnalyzeActivity.this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                // Posts a message instead of calling loadUrl directly, so the reload runs on the
                // thread that created the handler.
                handler.sendEmptyMessage(MSG_WEBVIEW_RELOAD);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean isTrue, int progress) {
                // When isTrue is set, the bar is hidden. Otherwise the bar is made visible if
                // needed and set to the reported progress.
                if (isTrue) {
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
        });
        loadData();
    }

    private void loadData(){
        webView.loadUrl(url);
    }

    private static final int MSG_WEBVIEW_RELOAD = 2001;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WEBVIEW_RELOAD:
                    webView.loadUrl(url);
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending reload messages are removed so that none can call loadUrl on the destroyed
        // WebView.
        handler.removeMessages(MSG_WEBVIEW_RELOAD);
        webView.removeAllViews();
        webView.destroy();
    }
}
