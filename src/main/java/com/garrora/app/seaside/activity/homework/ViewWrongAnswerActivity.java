/*
 * Reads three intent extras and loads the "url" page into a WebView, with a progress bar driven by
 * WebViewUtil's progress callback. Below the page it shows the corrected image, and tapping that
 * image opens a full-screen preview. The detail button hands "uuid" to the analysis screen. When
 * the page asks for a reload, the JsListener sends a message to a Handler built on the activity's
 * creating thread, and the Handler loads the stored url on that thread. The WebView is released in
 * onDestroy.
 */
package com.garrora.app.seaside.activity.homework;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.ActivityViewwrongAnswerBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.WebViewUtil;
import com.garrora.app.seaside.util.image.GlideUtil;

/**
 * 查看一次批改：题目页（"url"）、批改图片（"answer"），"uuid" 用于查看解析
 */
public class ViewWrongAnswerActivity extends BaseActivity {

    /**
     * This is the only message code the handler acts on; it ignores any other what value.
     */
    private static final int MSG_WEBVIEW_RELOAD = 2001;

    private ActivityViewwrongAnswerBinding binding;
    private String url;
    private String uuid;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WEBVIEW_RELOAD) {
                // This reads the url field set in onCreate, so a reload always returns to the
                // first page, even after the WebView has moved to another page.
                binding.webView.loadUrl(url);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewwrong_answer);
        url = getIntent().getStringExtra("url");
        uuid = getIntent().getStringExtra("uuid");
        // The extra can be absent, which gives null here; initView then hides the image instead of
        // failing.
        WrongAnswerBean answer = getIntent().getParcelableExtra("answer");
        initView(answer);
    }

    private void initView(WrongAnswerBean answer) {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        binding.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHandler.toHomeworkAnalyzeActivity(ViewWrongAnswerActivity.this, uuid);
            }
        });
        WebViewUtil.setWebViewSettings(this, binding.webView, new WebViewUtil.JsListener() {
            @Override
            public void reload() {
                // The callback only posts a message, so the actual loadUrl happens inside the
                // handler on the handler's thread.
                handler.sendEmptyMessage(MSG_WEBVIEW_RELOAD);
            }
        }, new WebViewUtil.ProgressBarListener() {
            @Override
            public void hideProgressBar(boolean isTrue, int progress) {
                // When isTrue is true the bar is hidden, for example at the end of loading; when
                // it is false the bar is shown and set to progress.
                binding.webviewProg.setVisibility(isTrue ? View.GONE : View.VISIBLE);
                binding.webviewProg.setProgress(progress);
            }
        });
        // Settings and listeners are installed above this line, so they already apply to this
        // first load.
        binding.webView.loadUrl(url);

        // The tutor's corrected picture, or the student's own when there is none.
        final String image = answer == null ? null
                : TextUtils.isEmpty(answer.getRightPic()) ? answer.getStudentPic() : answer.getRightPic();
        // For example, rightPic "" and studentPic "s.jpg" give "s.jpg", which is loaded and made
        // tappable. If both are empty, or answer is null, the view is hidden and gets no click
        // listener.
        if (TextUtils.isEmpty(image)) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            GlideUtil.loadNetImage(this, binding.imageView, image);
            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The click listener keeps the same final image value that was loaded above,
                    // and passes it on under the "imageUrl" key.
                    intent.putExtra("imageUrl", image);
                    ActivityHandler.toPreviewImageActivity(ViewWrongAnswerActivity.this, intent);
                }
            });
        }
        // VoiceBean exposes no playable fields, so the audio area stays hidden.
        binding.flAudio.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy, and the WebView must not be touched after
        // destroy returns.
        binding.webView.removeAllViews();
        binding.webView.destroy();
    }
}
