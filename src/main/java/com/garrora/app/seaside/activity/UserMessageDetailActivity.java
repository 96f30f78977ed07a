/*
 * Shows a paged list of messages for one group, first from a local cache and then from the
 * network. onCreate sets the title from the group, wires a header-and-footer adapter,
 * pull-to-refresh and endless scrolling, then starts a reload. A reload sends the current time and
 * replaces both the list and the cache; loading more sends the last item's utcTime and appends.
 * Every result goes through afterLoaded, which sets the footer to Normal, TheEnd or a tap-to-retry
 * error and shows the empty-list text. beanList is the one list shared by the adapter and every
 * callback.
 */
package com.garrora.app.seaside.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.UserMessageDetailAdapter;
import com.garrora.app.seaside.bean.UserMessageDetailBean;
import com.garrora.app.seaside.databinding.ActivityMessageDetailBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetUserMessageDetailRequest;
import com.garrora.app.seaside.net.response.GetUserMessageDetailResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @消息详情信息
 */

public class UserMessageDetailActivity extends BaseActivity {

    /**
     * Intent extra for the group: 1, 2 and 3 pick a title, other values leave the title as laid
     * out; the group also keys the cache and every request.
     */
    public static final String MESSAGE_GROUP = "group";
    private RecyclerView rvMessageDetail;
    private UserMessageDetailAdapter userAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Same instance the adapter displays, so callbacks change it in place and then notify the
     * wrapper adapter; it is never reassigned after initView.
     */
    private List<UserMessageDetailBean> beanList;
    private int group;
    /**
     * Sent unchanged as 0 with every request; paging moves forward only through utcTime.
     */
    private int after = 0;
    /**
     * Page size sent with each request and passed to the footer state helper.
     */
    private int LIMIT = 10;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ActivityMessageDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);

        initView();
        initMessageList();
    }

    private void initMessageList() {
        // Posting queues setRefreshing until after the current layout pass, so the spinner
        // actually shows on first open.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        // The request starts at once and does not wait for the posted spinner call.
        refresh();
    }

    private void refresh() {
        // The current time as utcTime together with code 1001 marks a reload, whose result
        // replaces the list.
        long curUtcTime = System.currentTimeMillis();
        // 1001: 重新加载
        loadMessageDetail(curUtcTime, 1001);
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        group = getIntent().getIntExtra(MESSAGE_GROUP, 0);
        switch (group){
            case 1:
                binding.title.setText(getResources().getString(R.string.course_hint));
                break;
            case 2:
                binding.title.setText(getResources().getString(R.string.activity_hint));
                break;
            case 3:
                binding.title.setText(getResources().getString(R.string.feedback_hint));
                break;
            default:
                break;
        }
        rvMessageDetail = binding.rvMessageDetail;
        // The cached list for this group is shown at once, before any network reply.
        beanList = TabCacheUtil.getCache(UserMessageDetailBean.class.getName(), String.valueOf(group));
        rvMessageDetail.setLayoutManager(new LinearLayoutManager(this) );
        userAdapter = new UserMessageDetailAdapter(this, beanList, R.layout.item_message_detail);
        // This wrapper, not userAdapter, is the adapter notified after each load.
        adapter = new HeaderAndFooterRecyclerViewAdapter(userAdapter);
        rvMessageDetail.setAdapter(adapter);
        // Must run inside initView, because it assigns swipeRefreshLayout, which initMessageList
        // uses right after.
        setSwipeRefresh();
    }


    private void setSwipeRefresh() {

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        rvMessageDetail.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {

                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(rvMessageDetail);
                // While the footer is already Loading, further scroll callbacks return here, so
                // only one load-more request runs at a time.
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                // Setting Loading before the request is what makes the check above block repeats
                // until the reply resets the footer.
                RecyclerViewStateUtils.setFooterViewState(UserMessageDetailActivity.this, rvMessageDetail, LIMIT, LoadingFooter.State.Loading, null);
                loadMore();
            }
        }));
    }

    private void loadMore() {
        // With an empty list the cursor is 0; otherwise it is the last item's utcTime, so a list
        // ending at time X asks for the page after X.
        long utcTime = 0 ;
        if (beanList != null && !beanList.isEmpty()) {
            utcTime = beanList.get(beanList.size()-1).getUtcTime();
        }
        // 1002: 加载更多
        loadMessageDetail(utcTime, 1002);
    }

    /**
     * 消息详情接口
     */
    private void loadMessageDetail(long utcTime, final int loadStatus) {
        GetUserMessageDetailRequest request = new GetUserMessageDetailRequest();
        request.setGroup(group);
        request.setAfter(after);
        request.setLimit(LIMIT);
        request.setUtcTime(utcTime);
        NetClientAPI.getUserMessageDetail(request, new Callback<GetUserMessageDetailResponse>() {
            @Override
            public void onResponse(Call<GetUserMessageDetailResponse> call, Response<GetUserMessageDetailResponse> response) {
                // The spinner stops on every reply, whether the load was a reload or more.
                swipeRefreshLayout.setRefreshing(false);
                if (response != null && response.body() != null) {
                    // A nonzero errcode leaves the list untouched but still reaches
                    // afterLoaded(1001), so the footer returns to Normal.
                    if (response.body().getErrcode() == 0) {
                        List<UserMessageDetailBean> detailList = response.body().getData();
                        // An empty load-more page ends paging with TheEnd. An empty but non-null
                        // reload page instead clears the list and cache and shows the no-message
                        // text.
                        if (loadStatus == 1002 && (detailList == null || detailList.isEmpty())) {
                            afterLoaded(1004);
                            return;
                        }
                        if (response.body() != null && detailList != null) {
                            // Only a reload's first page is written to the cache; appended pages
                            // stay in memory only.
                            if (loadStatus == 1001) {
                                beanList.clear();
                                beanList.addAll(detailList);
                                TabCacheUtil.putCache(detailList, UserMessageDetailBean.class.getName(), String.valueOf(group));
                            } else {
                                beanList.addAll(detailList);
                            }
                        }
                    }
                    afterLoaded(1001);
                } else {
                    // With no body, a toast is shown and the footer is set back to Normal; the list
                    // is left as it was.
                    RecyclerViewStateUtils.setFooterViewState(rvMessageDetail, LoadingFooter.State.Normal);
                    ToastUtil.showToastLong(UserMessageDetailActivity.this, R.string.network_error);
                }
            }

            @Override
            public void onFailure(Call<GetUserMessageDetailResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Any failure, reload or more, shows the retry footer, and a tap there runs
                // loadMore.
                afterLoaded(1005);
            }
        });
    }

    /**
     * 1001 ends a successful load, 1004 marks no more data and 1005 a failed request; other codes
     * do nothing.
     */
    private void afterLoaded(int cmd){
        switch (cmd) {
            // 加载完成
            case 1001:
                adapter.notifyDataSetChanged();
                RecyclerViewStateUtils.setFooterViewState(rvMessageDetail, LoadingFooter.State.Normal);
                // The empty-list text depends only on beanList after the load, including a cached
                // list kept after an errcode reply.
                if (beanList.isEmpty()){
                    binding.tvNoMessage.setVisibility(View.VISIBLE);
                }else{
                    binding.tvNoMessage.setVisibility(View.GONE);
                }
                break;
            // 没有更多数据
            case 1004:
                RecyclerViewStateUtils.setFooterViewState(rvMessageDetail, LoadingFooter.State.TheEnd);
                adapter.notifyDataSetChanged();
                break;
            // 网络错误，点击重试
            case 1005:
                // The tap listener sets Loading first, so the scroll guard blocks a second request
                // while the retry runs.
                RecyclerViewStateUtils.setFooterViewState(UserMessageDetailActivity.this, rvMessageDetail, LIMIT, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RecyclerViewStateUtils.setFooterViewState(UserMessageDetailActivity.this, rvMessageDetail, LIMIT, LoadingFooter.State.Loading, null);
                        loadMore();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the spinner and removes its child views before the base class tears the activity
        // down.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.removeAllViews();
        super.onDestroy();
    }
}
