/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more on scroll. Each
 * fetch goes through loadData, which asks NetClientAPI for one page of LIMIT items and merges it
 * into the shared list; its callbacks then post codes to mHandler, which sets the footer state and
 * refreshes the adapter. currentPage is shared by the scroll listener, the refresh listener, the
 * retry click and the callbacks: it is raised before a page is requested and lowered again when
 * that page fails.
 */
package com.garrora.app.seaside.activity.person;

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
import com.garrora.app.seaside.adapter.MessageItemAdapter;
import com.garrora.app.seaside.bean.MessageBean;
import com.garrora.app.seaside.databinding.ActivityMymessageBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetMsgRequest;
import com.garrora.app.seaside.net.response.GetMsgResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMessageActivity extends BaseActivity {

    private ActivityMymessageBinding messageBinding;
    private MessageItemAdapter itemAdapter;
    /**
     * Wraps the item adapter so a loading footer can be shown; notifyDataSetChanged is always
     * called on this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * One-based number of the page most recently requested.
     */
    private int currentPage = 1;// 当前页
    private final int LIMIT = 10;//每页条数
    private LinearLayoutManager linearLayoutManager;

    /**
     * Backing list handed to MessageItemAdapter; it is cleared and refilled in place, so the
     * adapter keeps seeing the same instance.
     */
    private List<MessageBean> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageBinding = DataBindingUtil.setContentView(this,R.layout.activity_mymessage);
        initView();
    }

    private void initView() {
        messageBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClose();
            }
        });
        recyclerView = messageBinding.recyclerView;
        linearLayoutManager = new LinearLayoutManager(this);
        MessageItemAdapter itemAdapter = new MessageItemAdapter(this,list,R.layout.item_mymessage);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HeaderAndFooterRecyclerViewAdapter(itemAdapter);
        recyclerView.setAdapter(adapter);

        // 上拉加载更多监听器
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                // Ignores scroll triggers while a page is already loading, so one scroll past the
                // end cannot request the same next page twice.
                if(state == LoadingFooter.State.Loading){
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(MyMessageActivity.this,recyclerView, LIMIT, LoadingFooter.State.Loading,null);
                // Raised before the request so the callbacks see the page being fetched, e.g. page
                // 1 shown, the user scrolls, page 2 is requested.
                currentPage ++;
                loadData(currentPage);
            }
        }));
        // 下拉刷新监听器
        messageBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down always restarts from page 1, which makes onNext clear the list
                // before adding the new items.
                currentPage = 1;
                loadData(currentPage);
            }
        });
        // 进入页面时显示刷新状态
        messageBinding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                messageBinding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        loadData(currentPage);
    }

    BaseHandler<MyMessageActivity> mHandler = new BaseHandler<MyMessageActivity>(MyMessageActivity.this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what){
                // 1003 follows a page-1 load: the empty-state view shows only when the list came
                // back with no items.
                case 1003:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    if(list.isEmpty()){
                        messageBinding.noMessage.setVisibility(View.VISIBLE);
                    }else{
                        messageBinding.noMessage.setVisibility(View.GONE);
                    }
                    // Scrolling is stopped and a layout pass is checked for, because notifying a
                    // RecyclerView while it computes layout can throw IllegalStateException.
                    recyclerView.stopScroll();
                    if(!recyclerView.isComputingLayout()){
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1004:// 没有更多
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                    recyclerView.stopScroll();
                    if(!recyclerView.isComputingLayout()){
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1005:// 网络错误
                    // The retry click raises currentPage again, undoing the decrement made in the
                    // failing callback, e.g. page 3 fails, currentPage drops to 2, a tap asks for
                    // 3 again.
                    RecyclerViewStateUtils.setFooterViewState(MyMessageActivity.this,recyclerView, LIMIT, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RecyclerViewStateUtils.setFooterViewState(MyMessageActivity.this,recyclerView,LIMIT,LoadingFooter.State.Loading,null);
                            currentPage ++;
                            loadData(currentPage);
                        }
                    });
                    break;
                // 1006 reloads from page 1 without touching the footer.
                case 1006:
                    currentPage = 1;
                    loadData(currentPage);
                    break;
                // Code 0, sent after a later page added items, lands here.
                default:
                    adapter.notifyDataSetChanged();
                    RecyclerViewStateUtils.setFooterViewState(recyclerView,LoadingFooter.State.Normal);
                    break;
            }
        }
    };



    private void loadData(int page) {
        GetMsgRequest request = new GetMsgRequest();
        // The request carries the page passed in, but the callbacks branch on the currentPage
        // field, which every caller has already set to that page.
        request.setLimit(LIMIT);
        request.setPage(page);
        unsubscribe();
        subscription = NetClientAPI.getMsgList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetMsgResponse>() {
                    @Override
                    public void onCompleted() {
                        messageBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showToastLong(SeaApplication.applicationContext,"读取消息失败,请重试");
                        messageBinding.swipeRefreshLayout.setRefreshing(false);
                        // A failed first page only shows the toast; a later page rolls back one
                        // step and shows the retry footer.
                        if(currentPage > 1){
                            currentPage --;
                            mHandler.sendEmptyMessage(1005);
                        }
                    }

                    @Override
                    public void onNext(GetMsgResponse response) {
                        boolean isNull = response.getData() == null;
                        if(response == null || isNull ){
                            ToastUtil.showToastLong(SeaApplication.applicationContext,"获取消息失败,清重试");
                            if(currentPage > 1){
                                currentPage --;
                                mHandler.sendEmptyMessage(1005);
                            }
                            return;
                        }
                        List<MessageBean> temList = response.getData().getList();
                        // Page 1 replaces the whole list, even when the page is empty or null, so
                        // a refresh that finds nothing clears old items and 1003 then shows
                        // noMessage.
                        if(currentPage == 1){
                            list.clear();
                            if(temList != null && !temList.isEmpty()){
                                list.addAll(temList);
                            }
                            mHandler.sendEmptyMessage(1003);
                        }else if(temList != null && !temList.isEmpty()){
                            list.addAll(temList);
                            mHandler.sendEmptyMessage(0);
                        }else{
                            mHandler.sendEmptyMessage(1004);
                        }
                    }
                });
    }


}
