/*
 * Writes each string straight into a row's tvContent. Because of the cast, the constructor's
 * layoutId must produce ItemCourseItemBinding.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.databinding.ItemCourseItemBinding;

import java.util.List;

/**
 * The text lines of one course detail section.
 */
public class CourseItemAdapter extends BaseRecyclerApdater<String> {

    public CourseItemAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseItemBinding binding = (ItemCourseItemBinding) holder.getBinding();
        // The text is set directly rather than through a binding variable, so there is nothing
        // pending to execute afterwards.
        binding.tvContent.setText(list.get(position));
    }
}
