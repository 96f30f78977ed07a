/*
 * Shows a web page from the "url" extra in the com.tencent.smtt WebView. The page's reload
 * callback posts message 2001 to handler, and handler reloads the stored url. The progress
 * callback shows the progress bar or hides it. onDestroy clears pending messages and then stops
 * and destroys the WebView.
 */
package com.garrora.app.seaside.activity.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.databinding.ActivityViewCourseDetailBinding;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;

public class ViewCourseDetailActivity extends BaseActivity {

    private ActivityViewCourseDetailBinding detailBinding;
    private WebView webView;
    private ProgressBar webProgress;
    /**
     * Kept in a field so the handler's reload case can load the same address again later.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_course_detail);
        url = getIntent().getStringExtra("url");
        initView(url);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped first, so a queued 2001 cannot call loadUrl on the WebView
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initView(String url) {
        detailBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        webProgress = detailBinding.webProgress;
        webView = detailBinding.webView;
        WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean isHide, int progress) {

            }
        });
        // These listeners do the work here: the page's reload request goes to handler, and load
        // progress drives webProgress.
        WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                // Posting through handler makes the reload run on the handler's thread instead of
                // inside the callback.
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean isHide, int progress) {
                if (null != webProgress) {
                    // isHide sets the bar to GONE; otherwise the bar is made visible and given the
                    // value, so a progress of 40 shows a bar at 40.
                    if (isHide) {
                        // The visibility is checked first, so repeated callbacks only change it
                        // when it differs.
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
        });
        webView.loadUrl(url);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // reload the current page
                case 2001:
                    // Reloads the original url field, not whatever page the WebView is showing
                    // now.
                    webView.loadUrl(url);
                    break;
            }
        }
    };
}
