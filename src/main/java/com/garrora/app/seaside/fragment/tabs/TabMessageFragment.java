/*
 * Shows the user's messages and reloads them from the server on every resume and on pull-refresh.
 * The cached list is shown at first. A response with errcode 0 replaces the list and the cache,
 * redraws the adapter and posts the message total as a TabDotEvent. Other errcodes are ignored,
 * and a missing body shows a network-error toast.
 */
package com.garrora.app.seaside.fragment.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.UserMessageAdapter;
import com.garrora.app.seaside.bean.UserMessageBean;
import com.garrora.app.seaside.databinding.FragmentTabMessageBinding;
import com.garrora.app.seaside.events.TabDotEvent;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetUserMessageResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息
 */
public class TabMessageFragment extends BaseFragment {

    private FragmentTabMessageBinding messageBinding;

    private RecyclerView recyclerView;

    private List<UserMessageBean> beanList;

    private UserMessageAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Message 1001 redraws the adapter, and 1006 starts a load; onResume sends 1006.
     */
    private BaseHandler<TabMessageFragment> handler = new BaseHandler<TabMessageFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {

            switch (msg.what) {
                case 1001:
                    adapter.notifyDataSetChanged();
                    break;
                case 1006:
                    loadMessage();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        messageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_message, container, false);

        initView();

        return messageBinding.getRoot();
    }

    private void initView() {
        initRecyclerView();

        setSwipeRefresh();
    }

    private void initRecyclerView() {
        beanList = TabCacheUtil.getCache(UserMessageBean.class.getName());

        recyclerView = messageBinding.rvMessage;
        // Tells the RecyclerView that content changes do not resize it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserMessageAdapter(getContext(), beanList, R.layout.item_user_message);
        recyclerView.setAdapter(adapter);
    }

    private void setSwipeRefresh() {

        swipeRefreshLayout = messageBinding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMessage();
            }
        });
    }


    private void loadMessage() {

        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getUserMessage(request, new Callback<GetUserMessageResponse>() {
            @Override
            public void onResponse(Call<GetUserMessageResponse> call, Response<GetUserMessageResponse> response) {
                swipeRefreshLayout.setRefreshing(false);
                // Only a missing response or body raises the toast; a failed call just stops the
                // spinner.
                if (response == null || response.body() == null) {
                    ToastUtil.showToastLong(context, R.string.network_error);
                } else {
                    // Data is read before errcode is checked, but it is used only inside the
                    // errcode 0 branch.
                    GetUserMessageResponse.Data data = response.body().getData();

                    if (response.body().getErrcode() == 0) {

                        // Only errcode 0 updates the cached and visible list and the unread count.
                        TabCacheUtil.putCache(data.getList(), UserMessageBean.class.getName());
                        beanList.clear();
                        beanList.addAll(data.getList());

                        handler.sendEmptyMessage(1001);

                        // The total from the response is what the tab dot shows, not the size of
                        // the list.
                        int newsTotalCount = data.getTotalMsgNum();

                        dealNewsDotTab(newsTotalCount);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetUserMessageResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 消息tab 红点显示：未阅读消息数
     */
    private void dealNewsDotTab(int newsTotalCount) {
        TabDotEvent event = new TabDotEvent();
        // Each event carries type 2 and the count, and goes to whatever subscribers are registered
        // on the default bus.
        event.setMsgType(2);
        event.setNewsNum(newsTotalCount);

        EventBus.getDefault().post(event);
    }


    @Override
    public void onDestroyView() {
        // The spinner is stopped before the layout's children are removed and the view is torn
        // down.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.removeAllViews();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posting 1006 instead of calling loadMessage directly means the load runs after onResume
        // returns, on the handler's looper.
        handler.sendEmptyMessage(1006);

    }
}
