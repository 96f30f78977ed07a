/*
 * Lists a chapter's answered questions as a five-column grid and opens answer analysis from them.
 * onCreate reads the StudyReportIndexBean "data" extra; when present, getQuestionList fetches the
 * questions into the shared list, and the Handler then refreshes the adapter and binds the summary
 * bean. Tapping a question passes all questions with the tapped position, while the wrong-answer
 * button passes only those not marked right, both as JSON in a LoadWrongHomeworkBean.
 */
package com.garrora.app.seaside.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garrora.app.core.widget.GridSpacingItemDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.ReportAnswerListAdapter;
import com.garrora.app.seaside.bean.LoadWrongHomeworkBean;
import com.garrora.app.seaside.bean.ReportAnswerListBean;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.bean.StudyReportQuestionBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.databinding.ActivityStudyDetailBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetReportQuestionListRequest;
import com.garrora.app.seaside.net.response.GetReportQuestionListResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyReportDetailActivity extends BaseActivity {

	private StudyReportIndexBean indexBean;
	private List<StudyReportQuestionBean> list = new ArrayList<>();
	private ActivityStudyDetailBinding detailBinding;
	private ReportAnswerListAdapter answerListAdapter;
	private RecyclerView recyclerView;
	/**
	 * Column count used by both the grid layout and the spacing decoration, so the two stay
	 * aligned.
	 */
	private final int GRID_COUNT = 5;
	/**
	 * Extra key that both navigations set to 99 alongside the bean JSON.
	 */
	public static final String STUDY_REPORT_TAG = "STUDY_REPORT_TAG";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_detail);
		indexBean = getIntent().getParcelableExtra("data");
		initView();
	}

	private void initView() {
		detailBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backClose();
			}
		});
		recyclerView = detailBinding.recyclerView;
		recyclerView.setLayoutManager(new GridLayoutManager(this, GRID_COUNT));
		recyclerView.addItemDecoration(new GridSpacingItemDecoration(GRID_COUNT, 20, false));
		// The click handler reads indexBean, which is non-null only if the extra was given;
		// without it the list stays empty, so no item can be tapped.
		answerListAdapter = new ReportAnswerListAdapter(this, list, R.layout.report_question_item, new ReportAnswerListAdapter.ReportCallBack() {
			@Override
			public void call(int position) {
				//点击选项跳转到试题分析界面
				Intent intent = new Intent();
				LoadWrongHomeworkBean bean = new LoadWrongHomeworkBean();
				bean.setCourseName(indexBean.getCourseName());
				bean.setCourseId(indexBean.getCourseId()+"");
				bean.setTutorName(indexBean.getTutorName());
				bean.setPosition(position);

				// Round-tripping through JSON converts the report question beans into
				// HomeworkDetailBean objects by matching field names, giving the answer screen its
				// own copy of the list.
				bean.setList(new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<HomeworkDetailBean>>() {
				}.getType()));
				intent.putExtra("bean", new Gson().toJson(bean));
				intent.putExtra(STUDY_REPORT_TAG,99);
				ActivityHandler.toHomeworkDetailWithAnswerActivity(StudyReportDetailActivity.this, intent);
			}
		});
		recyclerView.setAdapter(answerListAdapter);
		// The question request needs indexBean's chapter and course ids, so it is only made when
		// the extra was present.
		if (indexBean != null) {
			detailBinding.reportName.setText(indexBean.getChapterName());
			getQuestionList();
		}
		//展示错题
		detailBinding.seeAnswerDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				LoadWrongHomeworkBean bean = new LoadWrongHomeworkBean();
				bean.setCourseName(indexBean.getCourseName());
				bean.setCourseId(indexBean.getCourseId() + "");
				bean.setTutorName(indexBean.getTutorName());

				bean.setList(new Gson().fromJson(new Gson().toJson(list), new TypeToken<List<HomeworkDetailBean>>() {
				}.getType()));
				// Drops every question with isRight 1; a report of 10 questions with 7 right
				// passes the remaining 3.
				for (Iterator<HomeworkDetailBean> iterator = bean.getList().iterator(); iterator.hasNext(); ) {
					HomeworkDetailBean detailBean = iterator.next();
					if (detailBean.getIsRight() == 1) {
						iterator.remove();
					}
				}
				intent.putExtra("bean", new Gson().toJson(bean));
				MobclickAgent.onEvent(StudyReportDetailActivity.this, "20102");
				intent.putExtra(STUDY_REPORT_TAG,99);
				ActivityHandler.toHomeworkDetailWithAnswerActivity(StudyReportDetailActivity.this, intent);

			}
		});
	}

	private ReportAnswerListBean listBean;
	/**
	 * Runs on the main thread to update the grid and bind the summary after the list has been
	 * refilled.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			answerListAdapter.notifyDataSetChanged();
			if(listBean!=null){
				detailBinding.setBean(listBean);
			}
		}
	};
	private void getQuestionList() {
		GetReportQuestionListRequest request = new GetReportQuestionListRequest();
		request.setChapterId(indexBean.getChapterId() + "");
		request.setCourseId(indexBean.getCourseId() + "");
		NetClientAPI.getStudyReportQuestionList(request, new Callback<GetReportQuestionListResponse>() {
			@Override
			public void onResponse(Call<GetReportQuestionListResponse> call, Response<GetReportQuestionListResponse> response) {
				// Only errcode 0 replaces the list contents; other errcodes and failures leave the
				// grid unchanged.
				if (response != null && response.body() != null) {
					GetReportQuestionListResponse body = response.body();
					if (body.getErrcode() == 0) {
						listBean =  body.getData();
						list.clear();
						list.addAll(listBean.getList());
						// wrongCount arrives as a string; 0 disables the wrong-answer button, any
						// other number enables it, and a non-numeric value throws
						// NumberFormatException.
						if (Integer.parseInt(listBean.getWrongCount()) == 0) {
							detailBinding.seeAnswerDetail.setEnabled(false);
						} else {
							detailBinding.seeAnswerDetail.setEnabled(true);
						}
						handler.sendEmptyMessage(0);
					}

				}
			}

			@Override
			public void onFailure(Call<GetReportQuestionListResponse> call, Throwable t) {
			}
		});
	}

}
