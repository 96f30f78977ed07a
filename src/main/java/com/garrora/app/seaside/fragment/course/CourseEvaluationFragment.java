/*
 * Shows a course's comments in a RecyclerView under a header that gives the total comment count.
 * The host calls refresh with the detail response after the view is created. refresh sets the
 * header from commentsCount, passes the course id to the adapter and replaces the contents of
 * commentList in place. When there are no comments, the header shows 0.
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
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.CourseCommentAdapter;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.databinding.FragmentCourseEvaluationBinding;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class CourseEvaluationFragment extends BaseFragment {

    private FragmentCourseEvaluationBinding binding;
    private CourseCommentAdapter adapter;
    private List<CourseCommentBean> commentList = new ArrayList<>();
    private String courseId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_evaluation, container, false);
        initView();
        return binding.getRoot();
    }

    public static CourseEvaluationFragment newInstance() {
        CourseEvaluationFragment fragment = new CourseEvaluationFragment();
        return fragment;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        binding.rlCourseComment.setLayoutManager(linearLayoutManager);
        // The adapter holds commentList itself, so refresh must change that list in place for
        // notifyDataSetChanged to show the new rows.
        adapter = new CourseCommentAdapter(getContext(), commentList, R.layout.item_course_comment);
        binding.rlCourseComment.setAdapter(adapter);
        binding.rlCourseComment.setFocusableInTouchMode(false);
        binding.rlCourseComment.setFocusable(false);
    }

    public void refresh(GetNewCourseDetailResponse response) {
        if (response != null && response.getData().getComments() != null) {
            // The header uses commentsCount from the response, not the size of the list. The + ""
            // turns the number into the string argument that quanbupingjia expects.
            binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString(R.string.quanbupingjia, response.getData().getCommentsCount() + ""));
            courseId = response.getData().getCourseId();
            // The course id is set before notifyDataSetChanged so rows rebound afterwards see it.
            adapter.setCourseId(courseId);
            commentList.clear();
            commentList.addAll(response.getData().getComments());
            adapter.notifyDataSetChanged();
        } else {
            // When the response or its comments are null, the header resets to 0 but the comments
            // already in the list stay.
            binding.tvCommentNumShow.setText(SeaApplication.applicationContext.getResources().getString(R.string.quanbupingjia, "0"));
        }
    }
}
