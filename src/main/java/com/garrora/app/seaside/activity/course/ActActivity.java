/*
 * Shows a web page from the "url" intent extra in a WebView, with a progress bar driven by
 * page-load progress and a share action in the toolbar. Page scripts call back through JsInterface
 * to open the order screen or the share dialog. A reload request from the page goes through the
 * handler, which loads the URL again on the main thread. A completed share leads to a request that
 * adds shells for the current user. Back navigation walks the WebView history before it closes the
 * screen.
 */
package com.garrora.app.seaside.activity.course;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityActBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetWapClientAPI;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.util.ShareUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 海辞活动
 */

public class ActActivity extends BaseActivity {

    /**
     * Generated binding for the layout; initView takes the WebView, the progress bar and the
     * toolbar views from it.
     */
    private ActivityActBinding binding;

    /**
     * webView
     */
    private WebView webView;

    /**
     * 进度条
     */
    private ProgressBar webProgress;

    /**
     * 海辞活动 url
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the page-open analytics event before the layout is inflated.
        UmengUtil.countEvent("2040502");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_act);
        // Null if the caller leaves out the extra. initView loads it, and every reload message
        // loads it again.
        url = getIntent().getStringExtra("url");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending reload message, so handleMessage cannot call loadUrl on a destroyed
        // WebView.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            // Stops the current load, then releases the WebView.
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        webView = binding.webView;
        webProgress = binding.webProgress;
        // The reload callback posts message 2001 instead of calling loadUrl directly, so the load
        // runs on the thread that owns handler.
        WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                // 重新加载页面
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean hide, int progress) {
                if (webProgress != null) {
                    if (hide) {
                        // Visibility is changed only when it differs, so frequent progress updates
                        // do not apply it again. The progress value is set only while the bar is
                        // shown.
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
        // Pages reach the methods of JsInterface through the global name JavaScriptInterface. It
        // is registered before the first loadUrl.
        webView.addJavascriptInterface(new JsInterface(this), "JavaScriptInterface");
        webView.loadUrl(url);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClose();
            }
        });
        // throttleFirst ignores further taps within 500 ms of the first one, so a double tap opens
        // one share dialog.
        RxView.clicks(binding.tvShare).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                share();
            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        UmengUtil.countEvent("2040501");
        ShareUtil.createShareDialog(this, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only a successful share leads to addShell; errors and cancels just close the
                // dialog and show a toast.
                ShareUtil.closeShareDialog();
                addShell();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ShareUtil.closeShareDialog();
                if (throwable == null) {
                    Toast.makeText(SeaApplication.applicationContext, share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
                } else {
                    // The error message text is compared to choose a toast for an app that is not
                    // installed. Any other message gets the generic failure text, and a null
                    // throwable gets its own shorter toast.
                    if ("qq not install".equals(throwable.getMessage())) {
                        Toast.makeText(SeaApplication.applicationContext, "未安装QQ", Toast.LENGTH_SHORT).show();
                    } else if ("weixin not install".equals(throwable.getMessage())) {
                        Toast.makeText(SeaApplication.applicationContext, "未安装微信", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SeaApplication.applicationContext, share_media + " 分享失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ShareUtil.closeShareDialog();
                Toast.makeText(SeaApplication.applicationContext, " 分享已取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 分享 +贝壳
     */
    private void addShell() {
        unsubscribe();
        //分享成功后请求接口获取贝壳
        String uid = AccountConstant.getUserInfo().getUserId();
        // The network call runs on the io scheduler and the result arrives on the main thread,
        // because onNext shows a toast. Errors are ignored and a non-zero errcode shows nothing,
        // so only errcode 0 gives the user feedback.
        NetWapClientAPI.addShell(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null) {
                            if (baseResponse.getErrcode() == 0) {
                                Toast.makeText(SeaApplication.applicationContext, " 分享成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                });
    }

    /**
     * webView 监听处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 2001 is the only message handled. It reloads the starting url, not the page the user
            // has navigated to.
            switch (msg.what) {
                case 2001:
                    webView.loadUrl(url);
                    break;

            }
        }
    };

    @Override
    public void onBackPressed() {
        // Both the back key and onBackPressed go through backOrClose. Back first steps through the
        // WebView history and closes the screen only from the first page.
        backOrClose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backOrClose();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backOrClose() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            backClose();
        }
    }

    /**
     * 处理分享回调。
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from a share app, the share dialog is closed and a script runs on the
        // page to hide elements that match ".page-c .share-mb".
        ShareUtil.closeShareDialog();
        webView.loadUrl("javascript:(function(){$(\".page-c .share-mb\").hide();})()");
    }


    /**
     * js 回调Native
     */
    public class JsInterface {

        /**
         * Context used to start the order screen; this activity passes itself in.
         */
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        /**
         * 打开我的订单
         */
        @JavascriptInterface
        public void startMyOrder() {
            Intent intent = new Intent();
            // The order screen receives this extra set to true on every call from the page.
            intent.putExtra("isFromHome", true);
            ActivityHandler.toMyOrderActivity(context, intent);
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void nativePopShareDialog() {
            // Called on the page's bridge thread; the share dialog is made on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    share();
                }
            });
        }

    }


}
