/*
 * Shows a course's detail rows in a RecyclerView, plus an optional link to a full description.
 * newInstance takes no arguments, and the host pushes data through refresh once the view exists.
 * refresh copies the detail list into the list the adapter holds, then hands the response to
 * dealDescLink. dealDescLink shows the link only when showDescLink is 1 and the link text is
 * non-empty; a click opens a page with that url.
 */
package com.garrora.app.seaside.fragment.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseFragment;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.CourseDetailAdapter;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.databinding.FragmentCourseDetailBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseDetailFragment extends BaseFragment {

    private FragmentCourseDetailBinding binding;
    private CourseDetailAdapter adapter;
    private List<NewCourseDetailBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail, container, false);
        initView();
        return binding.getRoot();
    }

    public void initView() {
        binding.recyclerView.setLayoutManager(new FullyLinearLayoutManager(this.context));
        int color = ResUtil.getColor(R.color.stroke_line);
        DividerLineDecoration lineDecoration = new DividerLineDecoration(0, 0, 0, 1, color);
        binding.recyclerView.addItemDecoration(lineDecoration);
        adapter = new CourseDetailAdapter(context, list, R.layout.item_course_detail);
        binding.recyclerView.setAdapter(adapter);
        // The list is made non-focusable, so it does not take focus when its rows are filled.
        binding.recyclerView.setFocusableInTouchMode(false);
        binding.recyclerView.setFocusable(false);
    }

    public static CourseDetailFragment newInstance() {
        CourseDetailFragment fragment = new CourseDetailFragment();
        return fragment;
    }

    /**
     * This method needs onCreateView to have run, because binding and adapter are null before
     * that. response.getData() must also be non-null, since only the response itself is checked.
     */
    public void refresh(final GetNewCourseDetailResponse response) {
        if (response != null && response.getData().getCourseDetailList() != null) {
            list.clear();
            list.addAll(response.getData().getCourseDetailList());
            adapter.notifyDataSetChanged();
            // Link handling runs only when a detail list is present; otherwise the link keeps its
            // previous state.
            dealDescLink(response);
        }
    }

    private void dealDescLink(final GetNewCourseDetailResponse response) {
        if (response.getData().getShowDescLink() == 1 && !TextUtils.isEmpty(response.getData().getDescLink())) {
            binding.tvViewCourseDetail.setVisibility(View.VISIBLE);
            // throttleFirst drops taps that arrive within 1000 ms of an accepted one. For example,
            // taps at 0, 400 and 1200 ms open the page at 0 and 1200 only.
            RxView.clicks(binding.tvViewCourseDetail)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            UmengUtil.countEvent("2020206");
                            Intent intent = new Intent();
                            // The description url is passed to the opened activity as the "url"
                            // extra.
                            intent.putExtra("url", response.getData().getDescLink());
                            ActivityHandler.toViewCourseDetailActivity(getActivity(), intent);
                        }
                    });
        } else {
            binding.tvViewCourseDetail.setVisibility(View.GONE);
        }
    }
}
