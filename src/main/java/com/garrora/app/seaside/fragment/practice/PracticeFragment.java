/*
 * Shows a paged list of practice items for one status, loaded from the server into a RecyclerView
 * that is wrapped to carry a loading footer. refreshData requests one page; its callback updates
 * list and currentPage, then sends a code to mHandler, which sets the footer (normal, end, or
 * network error with retry), switches the empty-state text and redraws. Page 1 is loaded on every
 * resume and on swipe-to-refresh, and the next page when endless scrolling reaches the bottom. The
 * host must be a PracticeActivity, because its PAGE_SIZE and noticeChange are used without a null
 * check.
 */
package com.garrora.app.seaside.fragment.practice;

import android.content.Context;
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
import com.garrora.app.core.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SubjectState;
import com.garrora.app.seaside.activity.practice.PracticeActivity;
import com.garrora.app.seaside.adapter.PracticeFragmentAdapter;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.databinding.FragmentPracticeBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.practice.GetPracticeListRequest;
import com.garrora.app.seaside.net.response.practice.GetPracticeListResponse;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PracticeFragment extends BaseFragment {
    /**
     * Sent as the filter on every request and passed to the adapter and to noticeChange. It comes
     * from the arguments and is 0 if none were given.
     */
    private int status;
    private FragmentPracticeBinding binding;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Given to PracticeFragmentAdapter. Page 1 replaces its contents and later pages append to it.
     */
    private List<PracticeItemBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private PracticeFragmentAdapter practiceFragmentAdapter;
    private HeaderAndFooterRecyclerViewAdapter adapter;
    /**
     * Stays null unless the host context is a PracticeActivity.
     */
    private PracticeActivity activity;

    public static PracticeFragment newInstance(int status) {
        PracticeFragment fragment = new PracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice, container, false);
        // Arguments are read before initView because the adapter is constructed with status.
        initArgumentsData();
        initView();
        return binding.getRoot();
    }

    private void initArgumentsData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status");
        }
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof PracticeActivity) {
            activity = (PracticeActivity) ctx;
        }
    }

    private void initView() {
        recyclerView = binding.recyclerView;
        linearLayoutManager = new LinearLayoutManager(context);
        practiceFragmentAdapter = new PracticeFragmentAdapter(getActivity(), list, R.layout.item_practice_fragment, status);
        adapter = new HeaderAndFooterRecyclerViewAdapter(practiceFragmentAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(new EndlessRecyclerOnScrollListener.OnListLoadNextPageListener() {
            @Override
            public void onLoadNextPage(View view) {
                // A footer already in Loading means a request is in progress, so a repeated
                // bottom-of-list trigger is ignored.
                LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(recyclerView);
                if (state == LoadingFooter.State.Loading) {
                    return;
                }
                RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.PAGE_SIZE, LoadingFooter.State.Loading, null);
                // Example: once page 2 has loaded, currentPage is 2 and this requests page 3.
                refreshData(currentPage + 1);
            }
        }));

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends 1006, which loads page 1, so the list is rebuilt from the start every time the
        // fragment resumes.
        mHandler.sendEmptyMessage(1006);
    }

    /**
     * Taken from the page number the server reports, not the one requested; both the scroll loader
     * and the retry footer request currentPage + 1.
     */
    int currentPage = 1;

    private void refreshData(final int page) {
        final GetPracticeListRequest getPracticeListRequest = new GetPracticeListRequest();
        getPracticeListRequest.setStatus(status);
        getPracticeListRequest.setSubjectKey(SubjectState.INSTANCE.getSubjctKey());
        getPracticeListRequest.setLimit(activity.PAGE_SIZE);
        getPracticeListRequest.setPage(page);


        NetClientAPI.getPracticeList(getPracticeListRequest, new Callback<GetPracticeListResponse>() {
            @Override
            public void onResponse(Call<GetPracticeListResponse> call, Response<GetPracticeListResponse> response) {
                // The swipe spinner stops on every response, successful or not.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (response == null || response.body() == null) {
                    ToastUtil.showToastLong(context, R.string.network_error);
                    mHandler.sendEmptyMessage(1005);
                    return;
                }
                // A non-zero errcode or no data shows the retry footer; the list stays unchanged.
                if (response.body().getErrcode() == 0) {
                    GetPracticeListResponse.Data data = response.body().getData();
                    if (data == null) {
                        mHandler.sendEmptyMessage(1005);
                        return;
                    }
                    // noticeChange receives the server's type counts together with this fragment's
                    // status.
                    currentPage = data.getCurrentPage();
                    activity.noticeChange(data.getTypeCount(), status);
                    // Page 1 replaces the list, so a refresh keeps no stale items; an empty page 1
                    // still sends 1003, which shows the empty-state text.
                    if (page == 1) {
                        list.clear();
                        list.addAll(data.getList());
                        mHandler.sendEmptyMessage(1003);
                    } else {
                        list.addAll(data.getList());
                        // An empty later page marks the end of the list with 1004 instead of 1003;
                        // the footer then shows TheEnd.
                        if (data.getList().isEmpty()) {
                            mHandler.sendEmptyMessage(1004);
                        } else {
                            mHandler.sendEmptyMessage(1003);
                        }
                    }


                } else {
                    mHandler.sendEmptyMessage(1005);
                }
            }

            @Override
            public void onFailure(Call<GetPracticeListResponse> call, Throwable t) {
                // Any failure shows the network-error footer; the list stays as it was.
                binding.swipeRefreshLayout.setRefreshing(false);
                mHandler.sendEmptyMessage(1005);
            }
        });
    }

    /**
     * Message codes: 1006 loads page 1; 1005 shows a network-error footer whose click requests
     * currentPage + 1; 1003 sets the normal footer and toggles the empty-state text; 1004 sets the
     * end footer; any other code redraws and resets the footer.
     */
    BaseHandler<PracticeFragment> mHandler = new BaseHandler<PracticeFragment>(this) {
        @Override
        public void handleMyMessage(Message msg) {
            switch (msg.what) {
                case 1006:
                    refreshData(1);
                    break;
                case 1005:
                    RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.PAGE_SIZE, LoadingFooter.State.NetWorkError, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches the footer back to Loading first, so a scroll trigger
                            // during the retry is ignored by the check in onLoadNextPage.
                            RecyclerViewStateUtils.setFooterViewState(getActivity(), recyclerView, activity.PAGE_SIZE, LoadingFooter.State.Loading, null);
                            refreshData(currentPage + 1);
                        }
                    });
                    break;
                case 1003:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    if (list.isEmpty()) {
                        binding.tvNoPracticeAll.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoPracticeAll.setVisibility(View.GONE);
                    }
                    // RecyclerView throws if the adapter is notified while it is computing layout.
                    // The scroll is stopped first, and if layout is still in progress the redraw
                    // is skipped.
                    recyclerView.stopScroll();
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1004:
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.TheEnd);
                    recyclerView.stopScroll();
                    if (!recyclerView.isComputingLayout()) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    adapter.notifyDataSetChanged();
                    RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
                    break;
            }
        }
    };

}
