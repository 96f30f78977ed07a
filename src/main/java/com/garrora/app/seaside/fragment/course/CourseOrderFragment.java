/*
 * Shows course order items in a vertical RecyclerView. initView builds a CourseOrderItemAdapter
 * over the fragment's list field, and setList later refills that same list and asks the adapter to
 * redraw. setList therefore works only after initView has run.
 */
package com.garrora.app.seaside.fragment.course;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseOrderItemAdapter;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.databinding.FragmentCourseorderBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderFragment extends CoreBaseFragment {

    private FragmentCourseorderBinding courseorderBinding;
    private RecyclerView.LayoutManager layoutManager;
    private CourseOrderItemAdapter itemAdapter;
    /**
     * The list the adapter is built on in initView. setList changes its contents in place rather
     * than assigning a new list, so the object handed to the adapter is never swapped out.
     */
    private List<CourseOrderItemBean> list = new ArrayList<>();

    private int type;

    public CourseOrderFragment() {

    }

    public static CourseOrderFragment newInstance() {
        CourseOrderFragment orderFragment = new CourseOrderFragment();
        return orderFragment;
    }

    /**
     * Clears the current items, copies in the given ones and calls notifyDataSetChanged.
     * itemAdapter is still null before initView, so this must not be called earlier.
     */
    public void setList(List<CourseOrderItemBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("list", new Gson().toJson(list));
        this.list.clear();
        this.list.addAll(list);
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courseorder;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        courseorderBinding = (FragmentCourseorderBinding) dataBinding;

        // If the arguments carry a missing or empty "list" string, the field is reset to a fresh
        // empty list before the adapter is built on it. A non-empty string leaves the field as it
        // is.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String listStr = bundle.getString("list");
            if (TextUtils.isEmpty(listStr)) {
                list = new ArrayList<>();
            }
        }
        itemAdapter = new CourseOrderItemAdapter(context, list, R.layout.item_course_order);
        layoutManager = new LinearLayoutManager(context);
        courseorderBinding.recyclerView.setLayoutManager(layoutManager);
        courseorderBinding.recyclerView.setAdapter(itemAdapter);

    }


    private void initDatas() {
        for (int i = 0; i < 10; i++) {
            CourseOrderItemBean itemBean = new CourseOrderItemBean();
            itemBean.setTitle("这是测试的题目");
            itemBean.setTutor("王老师");
            itemBean.setStartTime("2016.10.14");
            itemBean.setEndTime("2016.12.14");
            itemBean.setPrice("2334");
            list.add(itemBean);
        }
    }

}
