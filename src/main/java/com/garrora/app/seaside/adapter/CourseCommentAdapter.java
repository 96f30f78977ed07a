/*
 * Binds course comment rows from the base adapter's list into their generated binding. A "view
 * more" link appears on the last row only once a course id has been supplied, and tapping it opens
 * the course comment screen with that id as an extra.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.CourseCommentBean;
import com.garrora.app.seaside.databinding.ItemCourseCommentBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.List;

public class CourseCommentAdapter extends BaseRecyclerApdater<CourseCommentBean> {

    /**
     * Null until setCourseId is called; while it is null or empty, no row shows the view-more
     * link.
     */
    private String courseId;

    public CourseCommentAdapter(Context context, List<CourseCommentBean> dataList, int layoutResId) {
        super(context, dataList, layoutResId);
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseCommentBinding binding = (ItemCourseCommentBinding) holder.getBinding();
        // For a list of 5 comments only position 4 qualifies; every other row is set to GONE
        // explicitly because a recycled view may still show the link.
        if (!TextUtils.isEmpty(courseId) && position == list.size() - 1) {
            binding.tvViewMoreEvaluation.setVisibility(View.VISIBLE);
            binding.tvViewMoreEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("courseId", courseId);
                    ActivityHandler.toCourseComment(context, intent);
                }
            });
        } else {
            binding.tvViewMoreEvaluation.setVisibility(View.GONE);
        }
        binding.setBean(list.get(position));
    }
}
