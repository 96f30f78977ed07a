/*
 * Shows one practice question as a web page inside a com.tencent.smtt WebView, with
 * pull-to-refresh and a JavaScript bridge back to the hosting activity. The constructor stores its
 * values as arguments, and onCreate reads them back. onViewCreated first calls the subclass's
 * initWebView, which must assign webView and ptrFrameLayout (webProgress may stay null), then
 * applies settings, loads url and builds the refresh header. Native code drives the page by
 * running $.practice.client and $.practice.media functions, and the page calls native code through
 * JsInterface. questionType 4 adds keyboard detection and input blurring; questionType 9 decides
 * refresh from finger drag instead of scroll offset and never runs showMeAnswer.
 */
package com.garrora.app.seaside.fragment.practice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.activity.practice.PracticeDetailActivity;
import com.garrora.app.seaside.bean.practice.PracticeAnswerBean;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

public abstract class PracticeDetailFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate. url is loaded when the view is created and again on
     * each reload message; uuid is only written to the log by the bridge.
     */
    protected String url, uuid;
    protected WebView webView;
    protected ProgressBar webProgress;
    /**
     * When this is 1 and questionType is not 9, showMeAnswer runs on the page after every load.
     */
    protected int practiceStatus;
    protected PtrFrameLayout ptrFrameLayout;
    /**
     * Used for type 9 only: the running total of vertical finger movement over the WebView, where
     * a positive value means a net downward drag. It is reset to 0 when a refresh starts. Example:
     * down at y=300, then moves to 340 and 320, gives +40 then -20, a total of 20, so refresh is
     * allowed.
     */
    public float scrollY = 0;
    private float pointY = 0;
    public int questionType;
    public boolean hasInputed = false;
    /**
     * Kept so onDestroyView can remove both listeners from the same view; it stays null when
     * setInputListener never ran.
     */
    private View inputRootView;
    private ViewTreeObserver.OnGlobalLayoutListener inputLayoutListener, inputFrameListener;

    public PracticeDetailFragment() {

    }

    /**
     * The values go into the argument bundle rather than into fields, so they survive re-creation
     * of the fragment and are restored by initDataArgument.
     */
    public PracticeDetailFragment(String url, String uuid, int practiceStatus, int questionType) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("uuid", uuid);
        bundle.putInt("practiceStatus", practiceStatus);
        bundle.putInt("questionType", questionType);
        setArguments(bundle);
    }

    public PracticeDetailFragment(String url) {
        // An empty uuid with status and type 0 means no showMeAnswer, no keyboard listeners and a
        // scroll-offset refresh check.
        this(url, "", 0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDataArgument();
    }

    /**
     * If there is no bundle, url and uuid stay null and both ints stay 0.
     */
    private void initDataArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            uuid = bundle.getString("uuid");
            practiceStatus = bundle.getInt("practiceStatus");
            questionType = bundle.getInt("questionType");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here: setWebView and initPtrRefreshLayout dereference webView and
        // ptrFrameLayout, which only initWebView assigns.
        initWebView();
        setWebView();
        initPtrRefreshLayout();
        if (questionType == 4) {
            setInputListener();
        }
    }

    private void initPtrRefreshLayout() {
        //下拉刷新
        MaterialHeader header = new MaterialHeader(context);
        int[] colors = {Color.BLACK};
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, AndroidScreenUtil.dip2px(context, 10), 0, 0);
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPinContent(true);

        ptrFrameLayout.setDurationToClose(100);
        // Type 9 pages do not rely on the WebView scroll offset, so drag distance is summed here
        // instead. Returning false still lets the WebView handle every touch.
        if (questionType == 9) {
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            pointY = event.getY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            scrollY += event.getY() - pointY;
                            pointY = event.getY();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Type 9 allows a pull only while the net drag is zero or downward; other types
                // allow it only when the page is scrolled to the very top.
                if (questionType == 9) {
                    return scrollY >= 0;
                } else {
                    return webView.getWebScrollY() == 0;
                }

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Zeroing scrollY restarts the drag count for the reloaded page. The spinner
                // closes after a fixed 500 ms, whether or not the reload has finished.
                scrollY = 0;
                webView.reload();
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 500);
            }
        });
    }


    /**
     * Message 2001 reloads url on the handler's thread, so the reload callback posts a message
     * rather than calling loadUrl from the thread that invoked it.
     */
    private BaseHandler<PracticeDetailFragment> handler = new BaseHandler<PracticeDetailFragment>(this) {

        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    webView.loadUrl(url);
                    break;
            }
        }
    };

    private void setWebView() {
        WebViewUtil.setWebViewSettings(getActivity(), webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                handler.sendEmptyMessage(2001);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean b, int progress) {
                // If b is true the bar is hidden; otherwise it is shown and set to progress.
                // Visibility is changed only when it actually differs.
                if (webProgress != null) {
                    if (b) {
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
        }, true, new WebViewUtil.LoadWebViewProgressListener() {
            @Override
            public void onLoadFinish() {
                if (isShowMeAnswer()) {
                    String javaScript = "javascript:$.practice.client.showMeAnswer();";
                    // evaluateJavascript exists from KITKAT on; older versions run the javascript:
                    // URL through loadUrl. The returned value is ignored.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webView.evaluateJavascript(javaScript, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {

                            }
                        });
                    } else {
                        webView.loadUrl(javaScript);
                    }
                }
            }
        });
        // Registered before the first loadUrl so that script on the page can reach the bridge as
        // soon as it runs.
        webView.addJavascriptInterface(new JsInterface(context), "JavaScriptInterface");
        webView.loadUrl(url);
    }

    /**
     * Protected, so a subclass can change when answers are revealed.
     */
    protected boolean isShowMeAnswer() {
        return practiceStatus == 1 && questionType != 9;
    }

    // 给前端传输录音地址
    public void addUrlToWeb(String type, String url) {
        addUrlToWeb(type, url, "");
    }

    // 给前端传输录音地址
    public void addUrlToWeb(String type, String url, String voiceResult) {
        // Gson turns MediaBean's fields into a JSON object literal, which becomes the function
        // argument. Example: type "voice", url "a.mp3" and an empty result give
        // setMediaUrl({"type":"voice","url":"a.mp3","voiceResult":""}). Gson leaves out any field
        // that is null.
        MediaBean mediaBean = new MediaBean(type, url, voiceResult);
        String jsString = "javascript:$.practice.client.setMediaUrl(" + new Gson().toJson(mediaBean) + ");";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jsString, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            webView.loadUrl(jsString);
        }
    }

    // 使webview输入框失去焦点
    public void makeWebviewInputLostFocus() {
        if (questionType == 4) {
            webView.loadUrl("javascript:$('input').blur();");
        }
    }

    /**
     * Called by nativeSetVoiceText. It does nothing in this class, and because it is public and
     * not final, subclasses can override it.
     */
    public void getVoiceTextFromJs(final String str) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops page media and, for type 4, takes focus off the inputs. The null check covers a
        // pause before a WebView has been assigned.
        if (webView != null) {
            webView.loadUrl("javascript:$.practice.media.stop();");
            makeWebviewInputLostFocus();
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed before the WebView is destroyed and before super runs. isAlive
        // is checked because removing a listener from a dead ViewTreeObserver throws.
        if (inputRootView != null) {
            ViewTreeObserver observer = inputRootView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeGlobalOnLayoutListener(inputLayoutListener);
                observer.removeGlobalOnLayoutListener(inputFrameListener);
            }
            inputRootView = null;
            inputLayoutListener = null;
            inputFrameListener = null;
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    private void clearCache() {
        webView.loadUrl("javascript:$.practice.client.clearLocalStorage()");
    }

    // 监听软键盘弹出
    public void setInputListener() {
        // Both listeners only ever set hasInputed to true. Nothing here resets it; onDestroyView
        // removes the listeners.
        final View activityRootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        inputRootView = activityRootView;
        inputLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height lost to the keyboard and system bars, in pixels. Keyboard is assumed open
                // above 15% of the screen. Example: root 1920, content 1100 gives 820 > 288.
                int screenHeight = activityRootView.getRootView().getHeight();
                if (screenHeight - activityRootView.getHeight() > screenHeight * 0.15) {
                    hasInputed = true;
                }
            }
        };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(inputLayoutListener);
        inputFrameListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measures the visible display frame rather than the content view's height, so the
                // keyboard is detected even when the content view is not resized. Example: root
                // 1920 and visible bottom 1000 give 920, which is more than 288.
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = activityRootView.getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                if (keypadHeight > screenHeight * 0.15) {
                    hasInputed = true;
                }
            }
        };
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(inputFrameListener);
    }

    /**
     * Subclasses find or create webView, ptrFrameLayout and webProgress here; it runs before any
     * other code in onViewCreated uses them.
     */
    protected abstract void initWebView();

    /**
     * Gson serialises this in addUrlToWeb, and its field names become the keys the page receives.
     */
    public static class MediaBean {

        private String type;
        private String url;
        private String voiceResult;

        public MediaBean(String type, String url, String voiceResult) {
            this.type = type;
            this.url = url;
            this.voiceResult = voiceResult;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVoiceResult() {
            return voiceResult;
        }

        public void setVoiceResult(String voiceResult) {
            this.voiceResult = voiceResult;
        }
    }

    public class JsInterface {
        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }

        // 添加答案
        @JavascriptInterface
        public void nativeSetAnswer(String answer) {
            LogUtil.i(answer);
            // Empty input and the text "undefined" are dropped. Anything else is parsed as JSON
            // and passed to the activity, so context must be a PracticeDetailActivity or the cast
            // throws ClassCastException.
            if(!TextUtils.isEmpty(answer) && !"undefined".equals(answer)) {
                PracticeAnswerBean bean = new Gson().fromJson(answer, PracticeAnswerBean.class);
                ((PracticeDetailActivity) context).addAnswer(bean);
            }
        }

        // 截取语音内容
        @JavascriptInterface
        public void nativeSetVoiceText(String voiceText) {
            // Logs the fragment's own uuid, not a value sent by the page.
            Log.i("uuid:", uuid);
            getVoiceTextFromJs(voiceText);
        }

        // 获取答案
        @JavascriptInterface
        public String nativeGetAnswer(String uuid) {
            // Logs the uuid it is given and returns an empty string every time.
            Log.i("uuid:", uuid);
            return "";
        }

        @JavascriptInterface
        public void nativeOpenVoice(String uuid) {
            LogUtil.i("uuid:" + uuid);
        }
    }

}
