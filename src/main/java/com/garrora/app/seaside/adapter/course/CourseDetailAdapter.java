/*
 * Renders course detail sections. Each row shows a section title and a nested list of that
 * section's content items. The nested list uses its own FullyLinearLayoutManager and
 * CourseItemAdapter.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.widget.FullyLinearLayoutManager;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.NewCourseDetailBean;
import com.garrora.app.seaside.databinding.ItemCourseDetailBinding;

import java.util.List;

public class CourseDetailAdapter extends BaseRecyclerApdater<NewCourseDetailBean> {

    public CourseDetailAdapter(Context context, List<NewCourseDetailBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseDetailBinding binding = (ItemCourseDetailBinding)holder.getBinding();
        NewCourseDetailBean detailBean = list.get(position);

        binding.tvTitle.setText(detailBean.getTitle());
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous section's items.
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(context);
        binding.rlCourseDetailItem.setLayoutManager(manager);
        CourseItemAdapter adapter = new CourseItemAdapter(context,detailBean.getContent(), R.layout.item_course_item);
        binding.rlCourseDetailItem.setAdapter(adapter);
    }
}
