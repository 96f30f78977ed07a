/*
 * Shows the user's study reports in a scrolling list, first from the tab cache and then from the
 * server. A pull-down sends the newest entry's send time with after set to 1 and puts the results
 * at the top. A push-up sends the oldest entry's send time with after set to 0 and adds the
 * results at the end. Each successful response writes the whole list back to the cache and shows
 * or hides the empty background. The adapter is redrawn through the handler, and a read event from
 * the event bus marks one entry as read.
 */
package com.garrora.app.seaside.fragment.practice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.SuperSwipeRefreshLayout;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.OldStudyReportAdapter;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.databinding.FragmentOldstudyReportBinding;
import com.garrora.app.seaside.events.StudyRefreshEvent;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetStudyReportListRequest;
import com.garrora.app.seaside.net.response.GetStudyReportListResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.widget.LoadMoreFooterView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 学习报告
 */
public class StudyReportFragment extends BaseFragment {

    private FragmentOldstudyReportBinding reportBinding;

    private SuperSwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView recyclerView;

    private OldStudyReportAdapter reportAdapter;

    /**
     * Page size sent with every request, whichever direction it loads.
     */
    private static final int LIMIT = 10;

    /**
     * Message code the handler turns into an adapter refresh; loadReport and onMessage both send
     * it.
     */
    private static final int LOADED = 10101;

    /**
     * The adapter is given this same list instance, so the list is changed in place and the
     * adapter is then notified. Putting a new list in this field would leave the adapter showing
     * the old one.
     */
    private List<StudyReportIndexBean> list;

    /**
     * No Looper is passed, so messages run on the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOADED:
                    reportAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        reportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_oldstudy_report, container, false);

        initView();

        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice while still registered.
        EventBus.getDefault().register(this);

        return reportBinding.getRoot();
    }

    private void initView() {

        // The later code calls methods on list with no null check, so the cache must return a list
        // here.
        list = TabCacheUtil.getCache(StudyReportIndexBean.class.getName());

        swipeRefreshLayout = reportBinding.refreshLayout;

        recyclerView = reportBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        reportAdapter = new OldStudyReportAdapter(context, list, R.layout.study_report_item);
        recyclerView.setAdapter(reportAdapter);

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                /*下拉刷新*/
                if (list.isEmpty()) {
                    // With nothing loaded there is no anchor time, so it falls back to the current
                    // time in seconds with after 0, as the first load does. For example, 1234567
                    // ms becomes 1234 s.
                    loadReport(System.currentTimeMillis() / 1000L, 0, false);
                } else {
                    // Index 0 holds the newest entry because pages with after 1 are inserted at
                    // the front.
                    loadReport(list.get(0).getSendTime(), 1, false);
                }
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }

        });

        swipeRefreshLayout.setFooterView(LoadMoreFooterView.createFooterView(context));

        swipeRefreshLayout.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {

            @Override
            public void onLoadMore() {
                //上拉加载更多
                if (list.isEmpty()) {
                    loadReport(System.currentTimeMillis() / 1000L, 0, false);
                } else {
                    // The last entry is the oldest one loaded, so the next older page starts from
                    // its send time.
                    loadReport(list.get(list.size() - 1).getSendTime(), 0, false);
                }

            }

            @Override
            public void onPushDistance(int distance) {

            }

            @Override
            public void onPushEnable(boolean enable) {

            }

        });

        // isFirst is true only here, so the cached entries are cleared once the first successful
        // response arrives.
        loadReport(System.currentTimeMillis() / 1000L, 0, true);
    }


    /**
     * timePoint is in seconds and anchors the page. With after 0 the page is appended, and with
     * any other value it is prepended. isFirst empties the list before the merge.
     */
    private void loadReport(long timePoint, final int after, final boolean isFirst) {

        GetStudyReportListRequest reportListRequest = new GetStudyReportListRequest();
        reportListRequest.setAfter(after);
        reportListRequest.setLimit(LIMIT);
        reportListRequest.setTimePoint(timePoint);
        NetClientAPI.getStudyReportList(reportListRequest, new Callback<GetStudyReportListResponse>() {

            @Override
            public void onResponse(Call<GetStudyReportListResponse> call, Response<GetStudyReportListResponse> response) {

                // Both the pull and push indicators are stopped on every response, so whichever
                // gesture started the call gets reset.
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoadMore(false);

                // A missing body or a non-zero errcode leaves the list and the cache untouched.
                // The adapter is still notified at the end.
                if (response == null || response.body() == null || response.body().getErrcode() != 0) {

                } else {

                    List<StudyReportIndexBean> beanList = response.body().getData();

                    // The clear happens only on success, so a failed first load keeps showing the
                    // cached entries.
                    if (isFirst) {
                        list.clear();
                    }

                    if (null != beanList) {
                        if (!beanList.isEmpty()) {
                            // Appends keep server order at the end. Prepends keep it at the front:
                            // [C, D] with page [A, B] becomes [A, B, C, D].
                            if (after == 0) {
                                if (!beanList.isEmpty()) {
                                    list.addAll(beanList);
                                }
                            } else {
                                list.addAll(0, beanList);
                            }
                        } else {
                            // Only an empty older page shows the no-more toast; an empty pull-down
                            // stays silent.
                            if (after == 0) {
                                ToastUtil.showToastShort(SeaApplication.applicationContext, SeaApplication.applicationContext.getResources().getString(R.string.no_more_hint));
                            }
                        }
                    }

                    // The whole accumulated list is cached, including every page loaded so far,
                    // not just this page.
                    TabCacheUtil.putCache(list, StudyReportIndexBean.class.getName());
                    // Visibility depends on the full list, so an empty page does not show the
                    // background while entries remain.
                    dealShowNoReportBackground(list);
                }
                handler.sendEmptyMessage(LOADED);
            }

            @Override
            public void onFailure(Call<GetStudyReportListResponse> call, Throwable t) {

                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setLoadMore(false);
            }

        });
    }

    /**
     * 处理没有数据的背景样式
     *
     * @param beanList listData
     */
    private void dealShowNoReportBackground(List<StudyReportIndexBean> beanList) {

        if (beanList == null || beanList.isEmpty()) {
            reportBinding.tvNoReportBg.setVisibility(View.VISIBLE);
        } else {
            reportBinding.tvNoReportBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery means the list is changed on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(StudyRefreshEvent refreshEvent) {

        /*方法名随便取，但是必须在这里声明*/
        if (refreshEvent == null || refreshEvent.getPosition() < 0) {
            return;
        }

        // Only negative positions are filtered out, so the position must index an existing entry
        // in list.
        list.get(refreshEvent.getPosition()).setRead(1);

        handler.sendEmptyMessage(LOADED);
    }
}
