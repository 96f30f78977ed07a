/*
 * Base for the homework list tabs: a RecyclerView of HomeworkIndexBean inside a pull-to-refresh
 * layout, with an empty-state view. Each subclass fills `list` from the HomeworkActivity in
 * setlist, which onResume and noticeChanged both call before toggling the empty view. Pull-down
 * and push-up both ask the activity to load homework for this tab's type. The adapter is built in
 * onActivityCreated over the same list instance, so setlist must change its contents rather than
 * replace it, and setType works only once the adapter exists.
 */
package com.garrora.app.seaside.fragment.homework;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.SuperSwipeRefreshLayout;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkActivity;
import com.garrora.app.seaside.adapter.HomeworkIndexAdapter;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.databinding.FragmentHomeworkIndexBinding;
import com.garrora.app.seaside.widget.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeworkFragment extends BaseFragment {

    /**
     * Host activity, set only when it is a HomeworkActivity; subclasses check it for null.
     */
    protected HomeworkActivity context;
    protected FragmentHomeworkIndexBinding dataBinding;
    private View nohomeworkView;
    private SuperSwipeRefreshLayout swipeRefreshLayout;
    protected HomeworkIndexAdapter adapter;

    /**
     * Same instance the adapter holds; clearing and refilling it is what changes the rows.
     */
    protected List<HomeworkIndexBean> list = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * -1 until a subclass calls setType; passed to the adapter and to loadHomework.
     */
    private int type = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_homework_index,container,false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof HomeworkActivity){
            this.context=(HomeworkActivity)context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onActivityCreated, so the adapter exists when a subclass calls
        // setType here.
        setlist();

        if(list.isEmpty()){
            if(nohomeworkView!=null){
                nohomeworkView.setVisibility(View.VISIBLE);
            }

        }else{
            if(nohomeworkView!=null){
                nohomeworkView.setVisibility(View.GONE);
            }
        }
    }

    protected abstract void setlist();

    /**
     * adapter is created in initView, so calling this before onActivityCreated throws
     * NullPointerException.
     */
    public void setType(int type){
        this.type = type;
        adapter.setType(type);
    }

    private void initView(){
        nohomeworkView =dataBinding.noData;
        swipeRefreshLayout = dataBinding.swipeRefreshLayout;
        recyclerView = dataBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the shared list, so later changes appear after
        // notifyDataSetChanged.
        adapter = new HomeworkIndexAdapter(context, list, R.layout.fragment_homework_index_item);
        adapter.setType(type);
        recyclerView.setAdapter( adapter);

        swipeRefreshLayout.setTargetScrollWithLayout(false);
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of waiting for the load.
                swipeRefreshLayout.setRefreshing(false);
                //下拉设置页数为第一页
                context.loadHomework(type, 1,1001);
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
                // Load-more also passes 1 as the page argument, with 1002 as the last argument
                // instead of 1001.
                context.loadHomework(type, 1,1002);
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    /**
     * Refills the list, stops both indicators, rebinds the type and redraws. When empty, isAll 1
     * shows the no-homework-at-all text and 0 the no-homework-today text; other values leave both
     * as they were.
     */
    public void noticeChanged(int isAll){
        setlist();

        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setLoadMore(false);
        }
        if(adapter!=null){
            adapter.setType(type);
            adapter.notifyDataSetChanged();
        }
        if(list.isEmpty()){
            if(nohomeworkView!=null){
                nohomeworkView.setVisibility(View.VISIBLE);
                if (isAll == 1) {
                    dataBinding.tvNoHomeworkAll.setVisibility(View.VISIBLE);
                    dataBinding.tvNoHomeworkToday.setVisibility(View.GONE);
                } else if (isAll == 0) {
                    dataBinding.tvNoHomeworkAll.setVisibility(View.GONE);
                    dataBinding.tvNoHomeworkToday.setVisibility(View.VISIBLE);
                }
            }

        }else{
            if(nohomeworkView!=null){
                nohomeworkView.setVisibility(View.GONE);
            }
        }
    }
}
