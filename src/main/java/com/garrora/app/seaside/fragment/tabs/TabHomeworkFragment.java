/*
 * Lists the user's subjects and opens HomeworkActivity for the one tapped. Cached subjects are
 * shown first. The initial load and each pull-refresh fetch the list from the server, and a
 * successful response replaces the whole list. The chosen subject goes to the activity as a
 * Parcelable extra under the key "subject".
 */
package com.garrora.app.seaside.fragment.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.base.BaseHandler;
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.core.widget.SuperSwipeRefreshLayout;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.activity.homework.HomeworkActivity;
import com.garrora.app.seaside.adapter.SubjectAdapter;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.databinding.FragmentTabHomeworkBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.garrora.app.seaside.util.TabCacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 作业
 */
public class TabHomeworkFragment extends BaseFragment {

    private FragmentTabHomeworkBinding homeworkBinding;

    private SuperSwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView subjectRecycler;

    private SubjectAdapter subjectAdapter;

    /**
     * Shared with the adapter by reference; it is changed in place, then the adapter is notified.
     */
    private List<SubjectBean> subjectList;

    /**
     * BaseHandler is given this fragment. Message 1001 redraws the adapter after the list is
     * replaced.
     */
    private BaseHandler<TabHomeworkFragment> handler = new BaseHandler<TabHomeworkFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {

                case 1001:
                    subjectAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        homeworkBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_homework, container, false);

        initView();

        return homeworkBinding.getRoot();
    }

    private void initView() {

        // Seeds the adapter with the last cached response until the network call finishes.
        subjectList = TabCacheUtil.getCache(SubjectBean.class.getName());

        subjectRecycler = homeworkBinding.recyclerView;
        subjectAdapter = new SubjectAdapter(context, subjectList, R.layout.subject_item);
        subjectRecycler.setLayoutManager(new LinearLayoutManager(context));
        subjectRecycler.setAdapter(subjectAdapter);

        subjectRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, subjectRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Positions outside the current list are ignored, so a tap that no longer maps to
                // a subject does nothing.
                if (position < 0 || position >= subjectList.size()) {
                    return;
                }
                Intent intent = new Intent(context, HomeworkActivity.class);
                // The cast requires the element to be Parcelable, or this throws
                // ClassCastException at tap time.
                intent.putExtra("subject", (Parcelable) subjectList.get(position));
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        swipeRefreshLayout = homeworkBinding.swipeRefreshLayout;
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden as soon as the request starts. The callback hides it again
                // when the call finishes.
                swipeRefreshLayout.setRefreshing(false);
                loadSubject();
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });

        // The cast requires the hosting context to be a BaseActivity for the back arrow to work.
        homeworkBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).backClose();
            }
        });

        loadSubject();
    }

    private void loadSubject() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getBuySubjectList(request, new Callback<GetBuySubjectListResponse>() {
            @Override
            public void onResponse(Call<GetBuySubjectListResponse> call, Response<GetBuySubjectListResponse> response) {
                swipeRefreshLayout.setRefreshing(false);

                // On error the list, the cache and the background all stay as they were.
                if (response == null || response.body() == null || response.body().getErrcode() != 0) {


                } else {

                    List<SubjectBean> beanList = response.body().getData();

                    // Decided from the response itself, so a null or empty result shows the
                    // background before the list is emptied.
                    dealShowNoSubBackground(beanList);

                    // Cleared even when data is null, so a successful response with no data leaves
                    // the list empty.
                    subjectList.clear();
                    if (null != beanList) {
                        subjectList.addAll(beanList);
                    }

                    handler.sendEmptyMessage(1001);

                    // Stores the response's own list under the SubjectBean key, which getCache at
                    // view creation reads back.
                    TabCacheUtil.putCache(beanList, SubjectBean.class.getName());
                }
            }

            @Override
            public void onFailure(Call<GetBuySubjectListResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);

            }
        });
    }

    /**
     * 处理没有数据的背景样式
     *
     * @param beanList
     */
    private void dealShowNoSubBackground(List<SubjectBean> beanList) {

        if (beanList == null || beanList.isEmpty()) {
            homeworkBinding.tvNoSubBg.setVisibility(View.VISIBLE);
        } else {
            homeworkBinding.tvNoSubBg.setVisibility(View.GONE);
        }
    }
}
