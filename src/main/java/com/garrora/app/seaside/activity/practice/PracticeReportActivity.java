/*
 * Shows a practice report page in a Tencent X5 WebView, loading a URL built from the report bean
 * passed in the intent. On creation it posts a refresh event carrying the list position it got.
 * The page can ask for a reload: the JS listener sends message 2001 to a handler, which reloads
 * the original URL. The page can also call nativeViewReportQuestion with JSON, which is parsed,
 * reduced to wrong answers on request, and passed to the report detail screen. A throttled button
 * copies the URL to the clipboard.
 */
package com.garrora.app.seaside.activity.practice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.bean.practice.ReportDataBean;
import com.garrora.app.seaside.databinding.ActivityPracticeReportBinding;
import com.garrora.app.seaside.events.PracticeReportRefreshEvent;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class PracticeReportActivity extends BaseActivity {
    private ActivityPracticeReportBinding reportBinding;
    private ProgressBar webProgress;
    private PracticeReportBean reportBean;
    private WebView webView;
    private String url;
    private int position;
    /**
     * The handler is created with the activity on the main thread, so loadUrl runs there no matter
     * which thread the reload request comes from.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // reload request from the page
                case 2001:
                    // Reloads the URL built in initData, not whatever page is showing at the
                    // moment.
                    webView.loadUrl(url);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportBinding = DataBindingUtil.setContentView(this, R.layout.activity_practice_report);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pending reload messages are removed before the WebView is destroyed, so loadUrl is never
        // called on a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void initData() {
        reportBean = getIntent().getParcelableExtra("data");
        // Defaults to -1 when no position was passed; it is posted as it is.
        position = getIntent().getIntExtra("position", -1);
        // Posted on every creation of this screen, before the page starts loading.
        EventBus.getDefault().post(new PracticeReportRefreshEvent(position));
        url = HbNetUtil.getPracticeReportUrl(reportBean);
        LogUtil.i("url: " + url);
    }

    private void initView() {
        debugOnClick();
        // Falls back to the report title string resource when no bean was passed.
        reportBinding.title.setText(reportBean != null ? reportBean.getReportName() : getResources().getString(R.string.tab_study_report));
        webView = reportBinding.webView;
        webProgress = reportBinding.webProgress;
        WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean visibility, int progress) {
                // A true flag hides the bar; false shows it and sets the progress value.
                // Visibility is only changed when it differs, which avoids repeat layout requests
                // on each progress tick.
                if (webProgress != null) {
                    if (visibility) {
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
        // Page scripts reach the bridge under the name "JavaScriptInterface"; only its methods
        // annotated @JavascriptInterface are callable.
        webView.addJavascriptInterface(new JsInterface(this), "JavaScriptInterface");
        // The page loads only after settings and the bridge are in place, so it can use the bridge
        // from its first load.
        webView.loadUrl(url);
        reportBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void debugOnClick() {
        // throttleFirst passes the first click and ignores further clicks within 500 ms.
        RxView.clicks(reportBinding.btnCopyUrl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(url);
                        Toast.makeText(PracticeReportActivity.this, "学习报告Url已复制成功到剪贴板中", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * A bridge object that page scripts call; it logs the JSON it receives and passes it to
     * toViewQuestion.
     */
    public class JsInterface {
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void nativeViewReportQuestion(final String answer) {
            LogUtil.i(answer);
            toViewQuestion(answer);
        }
    }

    private void toViewQuestion(String answer) {

        // Parses the JSON the page sent into a ReportDataBean.
        ReportDataBean bean = new Gson().fromJson(answer, ReportDataBean.class);
        if (bean.getViewWrong() == 1) {
            //是否仅看错题，1表示查看错题，0表示查看全部
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1020101");
            // Questions are removed through the iterator so the list can be changed while it is
            // walked. For example, 10 questions with 7 marked isRight 1 leaves 3 for the detail
            // screen.
            Iterator<ReportDataBean.QuestionData> iter = bean.getQuestions().iterator();
            while (iter.hasNext()) {
                ReportDataBean.QuestionData data = iter.next();
                if (data.getIsRight() == 1) {
                    iter.remove();
                }
            }
        } else {
            // Viewing everything passes every question through unchanged.
            MobclickAgent.onEvent(SeaApplication.applicationContext, "1020102");
        }

        Intent intent = new Intent();
        intent.putExtra("ReportDataBean", bean);
        ActivityHandler.toPracticeReportDetailActivity(this, intent);

    }

}
