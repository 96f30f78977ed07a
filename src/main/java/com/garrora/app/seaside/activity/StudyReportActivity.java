/*
 * Shows a study report web page for the StudyReportIndexBean passed as the "data" extra, with a
 * button to the per-question detail screen. initData reads the extras, posts a StudyRefreshEvent
 * and derives the URL before initView loads it. Reload requests from the page's JavaScript bridge
 * go through the Handler, which loads the same URL again.
 */
package com.garrora.app.seaside.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.databinding.ActivityStudyReportBinding;
import com.garrora.app.seaside.events.StudyRefreshEvent;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.HbNetUtil;
import com.garrora.app.seaside.util.WebViewUtil;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class StudyReportActivity extends BaseActivity {

	private ActivityStudyReportBinding studyReportBinding;
	private StudyReportIndexBean indexBean;

	private WebView webView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		studyReportBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_report);
		initData();
		initView();
	}

	@Override
	protected void onDestroy() {
		// Dropping queued messages first keeps a pending reload from calling loadUrl on a
		// destroyed WebView.
		handler.removeCallbacksAndMessages(null);
		if (webView != null) {
			webView.stopLoading();
			webView.destroy();
		}
		super.onDestroy();
	}

	private int position = -1;

	private void initData() {
		indexBean = getIntent().getParcelableExtra("data");
		// A missing position defaults to -1, and that value is still posted in the
		// StudyRefreshEvent.
		position = getIntent().getIntExtra("position", -1);
		EventBus.getDefault().post(new StudyRefreshEvent(position));
		url = HbNetUtil.getStudyReportUrl(indexBean);
	}

	private void initView() {
		// Without index data the title falls back to the generic study report string.
		studyReportBinding.title.setText(indexBean != null ? indexBean.getChapterName() : getResources().getString(R.string.tab_study_report));

		webView = studyReportBinding.webView;
		WebViewUtil.setWebViewSettings(this, webView, new WebViewUtil.JsListener() {
			@Override
			public void reload() {
				// Routed through the Handler so the reload runs on the thread that created it, the
				// main thread here.
				handler.sendEmptyMessage(2001);
			}
		}, new WebViewUtil.ProgressBarListener() {
			@Override
			public void hideProgressBar(boolean isSuccess, int errorCode) {
			}
		});// 设置WebView属性

		studyReportBinding.seeAnswerDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The same index bean is forwarded so the detail screen can query that chapter.
				intent.putExtra("data", indexBean);
				MobclickAgent.onEvent(StudyReportActivity.this, "20101");
				ActivityHandler.toStudyReportDetailActivity(StudyReportActivity.this, intent);
			}
		});
		webView.loadUrl(url);
		studyReportBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backClose();
			}
		});
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 2001:
					webView.loadUrl(url);
					break;
				default:
					break;
			}
		}
	};
}
