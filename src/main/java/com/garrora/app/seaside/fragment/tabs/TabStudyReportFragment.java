/*
 * Shows the user's practice reports in a list that grows by ten rows a page and starts again from
 * page one on pull-to-refresh. onCreateView wires the RecyclerView, adapter, footer and both swipe
 * listeners to loadReport, then makes the first load. loadReport sends the current page and LIMIT,
 * and its success callback is the only place that changes the list and moves page on. Both
 * callbacks stop the swipe spinners.
 */
package com.garrora.app.seaside.fragment.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.SuperSwipeRefreshLayout;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.tabs.TabStudyReportAdapter;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.databinding.FragmentTabReportBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.PracticeReportRequest;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.widget.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习报告 tab: the practice reports, a page at a time (pull to reload, push for the next page).
 */
public class TabStudyReportFragment extends BaseFragment {

    private static final int LIMIT = 10;

    private FragmentTabReportBinding binding;
    private TabStudyReportAdapter reportAdapter;
    /**
     * Rows shown so far; emptied only when a page-one reply succeeds.
     */
    private List<PracticeReportBean> list = new ArrayList<>();
    /**
     * The next page to ask for.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_report, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        reportAdapter = new TabStudyReportAdapter(context, list, R.layout.tab_report_item);
        binding.recyclerView.setAdapter(reportAdapter);
        binding.refreshLayout.setFooterView(LoadMoreFooterView.createFooterView(context));
        binding.refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page before the call makes the reply replace the rows instead of
                // appending to them.
                page = 1;
                loadReport();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        binding.refreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the stored page, so a page that came back empty is asked for again on
                // the next push.
                loadReport();
            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }
        });
        loadReport();
        return binding.getRoot();
    }

    private void loadReport() {
        PracticeReportRequest request = new PracticeReportRequest();
        request.setPage(page);
        request.setLimit(LIMIT);
        NetClientAPI.getPracticeReport(request, new Callback<PracticeReportResponse>() {
            @Override
            public void onResponse(Call<PracticeReportResponse> call, Response<PracticeReportResponse> response) {
                // Both spinners are stopped on every reply, whatever its error code, so neither
                // keeps turning.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    // Checked before page moves on: a refresh keeps the old rows on screen until
                    // new ones arrive, then swaps them.
                    if (page == 1) {
                        list.clear();
                    }
                    List<PracticeReportBean> beanList = response.body().getData().getList();
                    // Page advances only when rows came back; after a first reply of ten rows page
                    // is 2, and an empty second page leaves it at 2.
                    if (beanList != null && !beanList.isEmpty()) {
                        list.addAll(beanList);
                        page = page + 1;
                    }
                    reportAdapter.notifyDataSetChanged();
                    // The empty hint depends on the whole list, not this reply, so an empty later
                    // page keeps earlier rows visible.
                    binding.tvNoReportBg.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<PracticeReportResponse> call, Throwable t) {
                // A failed call leaves list and page as they were, so the same page is asked for
                // next time.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setLoadMore(false);
            }
        });
    }
}
