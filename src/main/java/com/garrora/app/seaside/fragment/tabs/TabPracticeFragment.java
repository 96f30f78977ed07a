/*
 * Lists the subjects the user has bought and opens the practice screen for the one that is tapped.
 * subjectList starts from the copy in TabCacheUtil and is shown by SubjectAdapter in a
 * RecyclerView. The list reloads from the network on each onResume (message 1006) and on
 * pull-to-refresh. loadSubject refills subjectList in place, writes the reply back to the cache
 * and posts 1001. The handler then sets the empty-state background and notifies the adapter. A tap
 * stores the subject key in SubjectState and passes the name as the title extra.
 */
package com.garrora.app.seaside.fragment.tabs;

import android.content.Intent;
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
import com.garrora.app.core.listener.RecyclerItemClickListener;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SubjectState;
import com.garrora.app.seaside.adapter.SubjectAdapter;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.databinding.FragmentTabPracticeBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.garrora.app.seaside.util.TabCacheUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TabPracticeFragment extends BaseFragment {
    private FragmentTabPracticeBinding binding;

    /**
     * The same reference is passed to SubjectAdapter, and loadSubject only clears and refills it
     * and never reassigns it.
     */
    private List<SubjectBean> subjectList;
    private SubjectAdapter subjectAdapter;
    private RecyclerView subjectRecycler;
    private SwipeRefreshLayout swipeRefreshLayout;

    private BaseHandler<TabPracticeFragment> handler = new BaseHandler<TabPracticeFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            // Handles messages by their what code: 1001 sets tvNoSubBg from the current
            // subjectList and calls notifyDataSetChanged, and 1006 starts loadSubject.
            switch (msg.what) {
                case 1001:
                    if (subjectList == null || subjectList.isEmpty()) {
                        binding.tvNoSubBg.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoSubBg.setVisibility(View.GONE);
                    }
                    subjectAdapter.notifyDataSetChanged();
                    break;

                case 1006:
                    loadSubject(); // 拉取购买的科目
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_practice, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Loads the list cached from the last successful reply, keyed by the SubjectBean class
        // name.
        subjectList = TabCacheUtil.getCache(SubjectBean.class.getName());
        subjectRecycler = binding.recyclerView;
        subjectRecycler.setHasFixedSize(true);
        subjectAdapter = new SubjectAdapter(context, subjectList, R.layout.subject_item);
        subjectRecycler.setLayoutManager(new LinearLayoutManager(context));
        subjectRecycler.setAdapter(subjectAdapter);
        subjectRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context, subjectRecycler, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is checked against the current list size before the item is read,
                // since a reply can shrink the list between a layout pass and a tap.
                if (position >= 0 && position < subjectList.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("title", subjectList.get(position).getName());
                    ActivityHandler.toPracticeActivity(getActivity(), intent);
                    // The tapped subject's key is kept in the SubjectState singleton, and its name
                    // goes to the practice screen as the title extra.
                    SubjectState.INSTANCE.setSubjctKey(subjectList.get(position).getKey());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off at once. loadSubject also turns it off in both of its
                // callbacks.
                swipeRefreshLayout.setRefreshing(false);
                loadSubject(); // 重新拉取用户已购科目
            }
        });


    }


    private void loadSubject() {
        NoOtherAgrumentRequest request = new NoOtherAgrumentRequest();
        NetClientAPI.getBuySubjectList(request, new retrofit2.Callback<GetBuySubjectListResponse>() {
            @Override
            public void onResponse(Call<GetBuySubjectListResponse> call, Response<GetBuySubjectListResponse> response) {
                swipeRefreshLayout.setRefreshing(false);
                // Only an errcode of 0 replaces the list. A failed or rejected reply leaves the
                // cached contents in place.
                if (response != null && response.body() != null && response.body().getErrcode() == 0) {
                    List<SubjectBean> beanList = response.body().getData();
                    // Sets the empty background from the raw reply. Message 1001 later repeats the
                    // same test on subjectList after the copy. For example, a null or empty reply
                    // clears subjectList, and both checks show tvNoSubBg.
                    dealShowNoSubBackground(beanList);
                    subjectList.clear();
                    if (beanList != null) {
                        subjectList.addAll(beanList);
                    }
                    handler.sendEmptyMessage(1001);

                    // The reply is cached after the copy, so the next initView starts from this
                    // list.
                    TabCacheUtil.putCache(beanList, SubjectBean.class.getName());
                }
            }

            @Override
            public void onFailure(Call<GetBuySubjectListResponse> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void dealShowNoSubBackground(List<SubjectBean> beanList) {
        if (beanList == null || beanList.isEmpty()) {
            binding.tvNoSubBg.setVisibility(View.VISIBLE);
        } else {
            binding.tvNoSubBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handled as message 1006, which calls loadSubject, so the list reloads every time the tab
        // resumes.
        handler.sendEmptyMessage(1006);
    }
}
