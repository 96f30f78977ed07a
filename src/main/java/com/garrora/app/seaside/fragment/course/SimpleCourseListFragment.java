/*
 * Shows the live course entries of a course-detail response in a RecyclerView, with a label for
 * the empty case. onCreateView inflates the layout and builds a SimpleCourseAdapter over
 * courseList. refresh refills that list from a response and toggles the label, so it must be
 * called after the view exists. Each resume reports an event through UmengUtil.
 */
package com.garrora.app.seaside.fragment.course;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SimpleCourseAdapter;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.databinding.FragmentSimpleCourseListBinding;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleCourseListFragment extends BaseFragment {
    private SimpleCourseAdapter adapter;
    private FragmentSimpleCourseListBinding binding;
    private List<LiveBean> courseList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_course_list, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        adapter = new SimpleCourseAdapter(context, courseList, R.layout.item_simple_course);
        binding.rlSimpleCourseList.setLayoutManager(linearLayoutManager);
        binding.rlSimpleCourseList.setAdapter(adapter);
        // Both focus flags are cleared so the list itself does not take focus.
        binding.rlSimpleCourseList.setFocusableInTouchMode(false);
        binding.rlSimpleCourseList.setFocusable(false);
    }

    public static SimpleCourseListFragment newInstance(){
        SimpleCourseListFragment fragment = new SimpleCourseListFragment();
        return fragment;
    }

    /**
     * Replaces the items only when the response and its live list are non-null. Otherwise the
     * no-course label is shown and the previous items stay in courseList. getData() is read
     * without a check, so a non-null response is expected to carry data.
     */
    public void refresh(GetNewCourseDetailResponse response) {
        if (response != null && response.getData().getLiveList() != null) {
            courseList.clear();
            courseList.addAll(response.getData().getLiveList());
            // An empty live list also shows the label: zero entries leaves the list empty and the
            // label visible.
            if(courseList.isEmpty()){
                binding.tvNoCourse.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoCourse.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            binding.tvNoCourse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fixed event code is counted on every resume, including returns to this screen.
        UmengUtil.countEvent("2020203");
    }
}
