/*
 * Lists a user's course orders and toggles two notices around the list. onCreateView inflates the
 * layout and wires a CourseOrderItemAdapter over the list field. dealToPayHeader then refills that
 * list and sets the notices, so it needs the view to exist first. onDestroyView releases the
 * adapter.
 */
package com.garrora.app.seaside.fragment.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseOrderItemAdapter;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.databinding.FragmentMyCourseOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCourseOrderFragment extends BaseFragment {
    private FragmentMyCourseOrderBinding binding;
    private CourseOrderItemAdapter itemAdapter;
    private List<CourseOrderItemBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment's container attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_course_order, null, false);
        initView();
        return binding.getRoot();
    }

    public static MyCourseOrderFragment newInstance(){
        MyCourseOrderFragment fragment = new MyCourseOrderFragment();
        return fragment;
    }

    private void initView() {
        itemAdapter = new CourseOrderItemAdapter(context, list, R.layout.item_course_order);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(itemAdapter);
    }


    /**
     * Replaces the shown orders with alist in place and sets the visibility of the
     * unfinished-order notice and the empty notice.
     */
    public void dealToPayHeader(List<CourseOrderItemBean> alist,int orderState){
        list.clear();
        list.addAll(alist);
        boolean hasOrderShow = false;
        // The scan stops at the first item whose order state equals orderState.
        for(CourseOrderItemBean course:list){
            if(course.getOrderState() == orderState){
                hasOrderShow = true;
            break;
            }
        }
        // The unfinished-order notice shows only when orderState is 1 and at least one item
        // matches. With orderState 1 and items in states 2 and 1, it shows. With orderState 2, it
        // stays hidden even if items match.
        if(hasOrderShow && orderState == 1){
            binding.tvHasUnfinishOrder.setVisibility(View.VISIBLE);
        }else {
            binding.tvHasUnfinishOrder.setVisibility(View.GONE);
        }

        // An empty list shows the no-message view regardless of orderState.
        if(list.isEmpty()){
            binding.noMessage.setVisibility(View.VISIBLE);
        }else {
            binding.noMessage.setVisibility(View.GONE);
        }
        itemAdapter.notifyDataSetChanged();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemAdapter.release();
    }
}
