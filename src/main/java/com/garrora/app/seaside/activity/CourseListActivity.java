/*
 * Shows courses in a paged, pull-to-refresh list that starts from a cached copy and is then filled
 * from the server. A refresh, on first open or on swipe, requests with a zero cursor, replaces the
 * list and rewrites the cache. Reaching the end of the list requests the page after the start time
 * of the last shown item and appends it. Each successful response flattens course groups into
 * beanList, which CourseListAdapter shows through a header-and-footer wrapper. afterLoad then
 * stops the spinner and sets the footer to normal, end-of-list or retry state.
 */
package com.garrora.app.seaside.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrora.app.core.widget.DividerItemDecoration;
import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.CourseListAdapter;
import com.garrora.app.seaside.bean.CourseBean;
import com.garrora.app.seaside.bean.CourseItemBean;
import com.garrora.app.seaside.databinding.ActivityCourseListBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCourseListRequest;
import com.garrora.app.seaside.net.response.GetCourseListResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CourseListActivity extends BaseActivity {

    /**
     * A request with this cursor counts as a refresh and clears the list; REFRESH_UTC has the same
     * value 0, so both paths agree.
     */
    public static final long INITIAL_UTC_TIME = 0;
    private ActivityCourseListBinding courseListBinding;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvCourseList;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private CourseListAdapter courseListAdapter;
    /**
     * Passed to CourseListAdapter at construction, then changed in place by the response handler
     * and followed by notifyDataSetChanged on the wrapper.
     */
    private List<CourseItemBean> beanList;

    /**
     * Page size, sent as each request's item limit and also handed to the footer helper.
     */
    private int LIMIT = 7;
    private static final int REFRESH_UTC = 0;
    /**
     * Sent unchanged as the after value of every request; nothing here reassigns it.
     */
    private int after = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseListBinding = DataBindingUtil.setContentView(this, R.layout.activity_course_list);
        initView();
    }

    private void initView() {
        initTopBar();
        initCourseList();
        initCourseListData();
    }

    private void initCourseListData() {
        // Posting runs setRefreshing from the view's queue after onCreate returns rather than
        // during it, so the spinner covers the first load.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        loadCourseList(REFRESH_UTC);

    }

    private void initTopBar() {

        courseListBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
    }

    private void initCourseList() {
        rvCourseList = courseListBinding.rvCourseList;

        // Starts from the list cached by the last refresh, so earlier content can show before the
        // first response.
        beanList = TabCacheUtil.getCache(CourseItemBean.class.getName());
        rvCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvCourseList.addItemDecoration(new DividerItemDecoration(this));
        courseListAdapter = new CourseListAdapter(this, beanList, R.layout.item_course_list);

        adapter = new HeaderAndFooterRecyclerViewAdapter(
                courseListAdapter);
        rvCourseList.setAdapter(adapter);

        swipeRefreshLayout = courseListBinding.swipeRefreshLayout;

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourseList(REFRESH_UTC);
            }
        });

        rvCourseList.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
                    @Override
                    public void onLoadNextPage(View view) {
                        // 准备数据
                        LoadingFooter.State state = RecyclerViewStateUtils
                                .getFooterViewState(rvCourseList);
                        // While the footer still shows Loading, further scroll events return here
                        // instead of stacking duplicate page requests.
                        if (state == LoadingFooter.State.Loading) {
                            return;
                        }
                        RecyclerViewStateUtils
                                .setFooterViewState(CourseListActivity.this, rvCourseList, LIMIT,
                                        LoadingFooter.State.Loading, null);
                        loadMore();
                    }
                }));
    }

    private void loadMore() {
        long utcTime = INITIAL_UTC_TIME;
        if (beanList != null && !beanList.isEmpty()) {
            // Items are appended in response order, so the last one's start time is the next
            // cursor. For example, a last item starting at 1500 requests from 1500. An empty list
            // leaves the cursor at 0, and the load then acts as a refresh.
            utcTime = beanList.get(beanList.size() - 1).getStartTime();
        }
        loadCourseList(utcTime);
    }

    private void loadCourseList(final long utcTime) {
        final GetCourseListRequest getCourseListRequest = new GetCourseListRequest();
        getCourseListRequest.setUtcTime(utcTime);
        getCourseListRequest.setItemLimit(LIMIT);
        getCourseListRequest.setAfter(after);

        unsubscribe();
        // just(null) with flatMap delays the getCourseList call until subscription, so the request
        // runs on the io scheduler while the callbacks run on the main thread.
        subscription = Observable.just(null).
                flatMap(new Func1<Object, Observable<GetCourseListResponse>>() {
                    @Override
                    public Observable<GetCourseListResponse> call(Object o) {
                        return NetClientAPI.getCourseList(getCourseListRequest);
                    }
                }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<GetCourseListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        afterLoad(1005);
                    }

                    @Override
                    public void onNext(GetCourseListResponse getCourseListResponse) {
                        // Only a zero errcode with data changes the list; any other response shows
                        // errmsg. Both cases end in afterLoad(1003).
                        if (getCourseListResponse.getErrcode() == 0
                                && getCourseListResponse.getData() != null) {
                            long serverTime = getCourseListResponse.getData().getServerTime();
                            //设置服务器时间
                            ((CourseListAdapter) adapter.getInnerAdapter())
                                    .setServertime(serverTime)
                            ;
                            List<CourseBean> courseBeanList = getCourseListResponse.getData().
                                    getCourses();
                            //核对索引前1个时间戳 判断是否获取了数据
                            if (utcTime != INITIAL_UTC_TIME && courseBeanList.isEmpty()) {
                                afterLoad(1004);
                                return;
                            }

                            if(utcTime == INITIAL_UTC_TIME){
                                // The list is cleared only after a successful response, so the old
                                // rows stay visible if a refresh fails.
                                beanList.clear();
                            }

                            for (CourseBean courseBean : courseBeanList) {
                                // Flags the first item of each course group with setFirst(true),
                                // then flattens every group's items in order into beanList.
                                courseBean.getCourse().get(0).setFirst(true);
                                for (CourseItemBean courseItemBean : courseBean.getCourse()) {
                                    beanList.add(courseItemBean);
                                }
                            }

                            if(utcTime == INITIAL_UTC_TIME){
                                // Only refresh results are written, so the cache holds first-page
                                // data and not appended pages.
                                TabCacheUtil.putCache(beanList, CourseItemBean.class.getName());
                            }
                        } else {
                            ToastUtil.showToastShort(getCourseListResponse.getErrmsg());
                        }
                        afterLoad(1003);
                    }
                });
    }

    /**
     * Stops the swipe spinner for every outcome, then sets the footer and empty view by code. 1003
     * comes after any response, 1004 after an empty page, and 1005 after a request error.
     */
    public void afterLoad(int cmd) {
        swipeRefreshLayout.setRefreshing(false);
        switch (cmd) {
            case 1003:
                adapter.notifyDataSetChanged();
                RecyclerViewStateUtils.setFooterViewState(rvCourseList, LoadingFooter.State.Normal);
                if(beanList.isEmpty()){
                    courseListBinding.llNoCourse.setVisibility(View.VISIBLE);
                } else {
                    courseListBinding.llNoCourse.setVisibility(View.GONE);
                }
                break;
            case 1004:
                RecyclerViewStateUtils
                        .setFooterViewState(rvCourseList, LoadingFooter.State.TheEnd);
                adapter.notifyDataSetChanged();
                break;
            case 1005:
                // The error footer carries a retry listener that sets the footer back to Loading
                // and calls loadMore. A retry therefore uses the last item's start time, even when
                // the failed request was a refresh.
                RecyclerViewStateUtils
                        .setFooterViewState(CourseListActivity.this, rvCourseList, LIMIT,
                                LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RecyclerViewStateUtils
                                                .setFooterViewState(CourseListActivity.this, rvCourseList,
                                                        LIMIT, LoadingFooter.State.Loading, null);
                                        loadMore();
                                    }
                                });
                break;

        }
    }
}
