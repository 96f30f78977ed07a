/*
 * Shows a paged, pull-to-refresh list of week reports fetched with NetClientAPI.getWeekReportList,
 * starting from a cached copy. onCreate builds the views and starts the first load. End-of-list
 * scrolling, swipe refresh and the retry footer all call loadReport, which uses the shared page
 * counter. A reply with errcode 0 appends to the shared list, moves page on, updates the cache and
 * posts a code. handler turns that code into a footer state and an adapter refresh. Any failure
 * posts 1005, which offers a retry of the same page.
 */
package com.garrora.app.seaside.activity.studycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.tabs.TabStudyReportAdapter;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.databinding.ActivityScweekreportBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.PracticeReportRequest;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 周报告列表
 */
public class ScWeekReportActivity extends BaseActivity {

    /**
     * 学期报告
     */
    public static final int STUDY_REPORT_SEASON = 3;
    /**
     * 常规报告
     */
    public static final int STUDY_REPORT_NORMAL = 2;
    /**
     * 周报告
     */
    public static final int STUDY_REPORT_WEEK = 1;

    /**
     * Number of items requested per page. A reply with fewer than 10 items sets isEnd. The value
     * is also handed to the footer helper.
     */
    private static final int LIMIT = 10;

    /**
     * Next page to request, counting from 1. Refresh sets it back to 1, and so does a load-more
     * while the list is empty. Only a successful reply moves it forward.
     */
    private int page = 1;
    private boolean isEnd = false;
    /**
     * Unread count from the latest successful reply; negative values are stored as 0.
     */
    private int unread = 0;


    private ActivityScweekreportBinding binding;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private TabStudyReportAdapter reportAdapter;
    /**
     * Same instance the report adapter displays, so loadReport edits it in place and then notifies
     * the wrapping adapter.
     */
    private List<PracticeReportBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scweekreport);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScWeekReportActivity.this.backClose();
            }
        });
        initView();

    }

    private void initView(){
        // Loads the list cached by an earlier successful request. The key ends with this
        // activity's simple name, so it does not collide with ScClassReportActivity's cache.
        list = TabCacheUtil.getCache(PracticeReportBean.class.getName()+ScWeekReportActivity.class.getSimpleName());
        swipeRefreshLayout = binding.refreshLayout;
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter = new TabStudyReportAdapter(this, list, R.layout.tab_report_item);
        // The wrapper lets a loading footer sit below the report rows. notifyDataSetChanged is
        // sent to this outer adapter.
        adapter = new HeaderAndFooterRecyclerViewAdapter(reportAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(final View view) {
                // A footer already in Loading means a request is in flight, so this scroll
                // callback does nothing.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(binding.recyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(ScWeekReportActivity.this, binding.recyclerView, LIMIT, LoadingFooter.State.Loading, null);
                // If nothing is loaded yet, the next request asks for page 1 again.
                if (list.isEmpty()) {
                    page = 1;
                }
                loadReport();
            }
        }));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page to 1 makes the next successful reply clear the list before adding
                // the new items.
                page = 1;
                isEnd = false;
                loadReport();
            }
        });
        // The first request starts immediately, with cached rows already shown.
        loadReport();
    }

    private void loadReport(){
        PracticeReportRequest request = new PracticeReportRequest();
        request.setPage(page);
        request.setLimit(LIMIT);
        // Called before subscription is reassigned, so each load replaces the request held in that
        // field.
        unsubscribe();
        // Network work runs on the io scheduler, and results come back on the main thread for view
        // and list updates.
        subscription = NetClientAPI.getWeekReportList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PracticeReportResponse>() {
                    @Override
                    public void onCompleted() {
                        // Ends the refresh spinner when the stream finishes. onError does the
                        // same, since only one of the two is delivered.
                        swipeRefreshLayout.setRefreshing(false);
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefreshLayout.setRefreshing(false);
                        closeDialog();
                        ToastUtil.showToastLong(SeaApplication.applicationContext, "获取报告失败");
                        handler.sendEmptyMessage(1005);
                    }

                    @Override
                    public void onNext(PracticeReportResponse response) {
                        // A null response or a non-zero errcode shows a toast and a retry footer.
                        // Page and list stay as they were.
                        if (response == null){
                            ToastUtil.showToastLong(SeaApplication.applicationContext, "网络返回失败,请重试。");
                            handler.sendEmptyMessage(1005);
                        }else{
                            if (response.getErrcode() == 0){
                                unread = response.getData().getUnread();
                                if (unread < 0) unread = 0;
                                // On page 1 the old items are dropped first. For example, a
                                // refresh returning 10 reports leaves exactly 10 in the list, and
                                // page becomes 2.
                                if (page == 1){
                                    list.clear();
                                }
                                List<PracticeReportBean> bl = response.getData().getList();
                                // A reply shorter than LIMIT means there are no more pages. For
                                // example, 3 items on page 2 set isEnd, bring the list to 13, and
                                // set page to 3.
                                if (bl.size() < LIMIT) {
                                    isEnd = true;
                                }
                                // Incremented even when the reply holds no items.
                                page = page+1;
                                list.addAll(bl);
                                // The full list, not just this page, is written back, so initView
                                // restores everything loaded so far.
                                TabCacheUtil.putCache(list,PracticeReportBean.class.getName()+ScWeekReportActivity.class.getSimpleName());
                                dealShowNoReportBackground(list);
                                // No new items posts 1004 and shows the TheEnd footer. Otherwise
                                // 1003 restores the Normal footer. Each also calls
                                // notifyDataSetChanged.
                                if (bl.isEmpty()){
                                    handler.sendEmptyMessage(1004);
                                }else {
                                    handler.sendEmptyMessage(1003);
                                }
                            }else{
                                ToastUtil.showToastLong(ScWeekReportActivity.this, response.getErrmsg());
                                handler.sendEmptyMessage(1005);
                            }
                        }
                    }
                });
    }

    /**
     * Handles the three codes posted by loadReport's subscriber, all as footer or adapter updates.
     */
    private BaseHandler<ScWeekReportActivity> handler = new BaseHandler<ScWeekReportActivity>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1005: {
                    // Tapping the error footer sets it back to Loading and calls loadReport with
                    // the same page, retrying the request that failed.
                    RecyclerViewStateUtils.setFooterViewState(ScWeekReportActivity.this, recyclerView, LIMIT, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RecyclerViewStateUtils.setFooterViewState(ScWeekReportActivity.this, recyclerView, LIMIT, LoadingFooter.State.Loading, null);
                            loadReport();
                        }
                    });
                    break;
                }
                case 1004: {//该类别没数据
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 1003: {//数据正常
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    };

    /**
     * Toggles the empty-state text: visible for a null or empty list, gone otherwise. It receives
     * the whole list after each successful load.
     */
    private void dealShowNoReportBackground(List<PracticeReportBean> beanList){
        if (beanList == null || beanList.isEmpty()){
            binding.tvNoReportBg.setVisibility(View.VISIBLE);
        }else{
            binding.tvNoReportBg.setVisibility(View.GONE);
        }
    }
}
