/*
 * The three public overloads all end in setSettings, which runs the shared X5 setup first and then
 * adds DOM storage, the cache mode, the script bridge and two clients. The chrome client passes
 * page progress to a progress bar listener. The view client reports when a page finishes and swaps
 * a failed load for the built-in error page.
 */
package com.garrora.app.seaside.util;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Settings shared by every WebView of the app. A page that fails to load is replaced by a short
 * page whose button calls JsListener.reload() through the "JsListener" bridge; pages may call it
 * too. Bridge calls arrive off the main thread, so listeners hand the reload to a Handler.
 */
public class WebViewUtil {

    /**
     * Inline HTML with no outside resources, so it can show with no network; its button works only
     * on views given a JsListener.
     */
    private static final String ERROR_PAGE = "<html><body style=\"text-align:center;padding-top:40%\">"
            + "<p>页面加载失败</p><button onclick=\"JsListener.reload()\">重新加载</button></body></html>";

    public static void setWebViewSettings(Activity activity, WebView webView, JsListener jsListener,
                                          ProgressBarListener progressBarListener) {
        // Cache on by default.
        setWebViewSettings(activity, webView, jsListener, progressBarListener, true);
    }

    public static void setWebViewSettings(Activity activity, WebView webView, JsListener jsListener,
                                          ProgressBarListener progressBarListener, boolean useCache) {
        setSettings(activity, webView, jsListener, progressBarListener, useCache, null);
    }

    public static void setWebViewSettings(FragmentActivity activity, WebView webView, JsListener jsListener,
                                          ProgressBarListener progressBarListener, boolean useCache,
                                          LoadWebViewProgressListener loadListener) {
        // Only this overload takes a load listener; the Activity overloads pass null, so they
        // never get onLoadFinish.
        setSettings(activity, webView, jsListener, progressBarListener, useCache, loadListener);
    }

    /**
     * useCache false always asks the network, for pages that change between visits (campaign,
     * coupons).
     */
    private static void setSettings(final Activity activity, WebView webView, final JsListener jsListener,
                                    final ProgressBarListener progressBarListener, boolean useCache,
                                    final LoadWebViewProgressListener loadListener) {
        // Runs first, so any option set again below overrides what it set.
        X5WebviewUtil.setWebViewSettings(webView);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        // The error page is loaded only when a listener exists, because without the bridge its
        // button would do nothing.
        if (jsListener != null) {
            webView.addJavascriptInterface(new JsInterface(jsListener), "JsListener");
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 or more asks the listener to hide the bar; 60 passes (false, 60).
                // Skipped once the activity is finishing, so a closing screen's views are left
                // alone.
                if (progressBarListener != null && !activity.isFinishing()) {
                    progressBarListener.hideProgressBar(newProgress >= 100, newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadListener != null) {
                    loadListener.onLoadFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.e("webview error " + errorCode + " " + failingUrl);
                if (jsListener != null) {
                    // Replaces the failed page in the same view with the inline page as HTML in
                    // UTF-8; the failing url is only logged.
                    view.loadDataWithBaseURL(null, ERROR_PAGE, "text/html", "utf-8", null);
                }
            }
        });
    }

    /**
     * Only the annotated method is reachable from page script on API 17 and above; the
     * package-private constructor keeps creation inside this utility.
     */
    public static class JsInterface {
        private final JsListener jsListener;

        JsInterface(JsListener jsListener) {
            this.jsListener = jsListener;
        }

        @JavascriptInterface
        public void reload() {
            // Called on the bridge's thread, not the main thread.
            jsListener.reload();
        }
    }

    public interface JsListener {
        void reload();
    }

    public interface ProgressBarListener {
        /**
         * hide is true once progress reaches 100; progress is the raw 0-100 value.
         */
        void hideProgressBar(boolean hide, int progress);
    }

    public interface LoadWebViewProgressListener {
        void onLoadFinish();
    }
}
