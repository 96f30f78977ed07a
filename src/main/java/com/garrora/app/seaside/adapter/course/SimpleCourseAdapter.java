/*
 * Binds live course rows with a one-based index that is padded to two digits below 10.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.course.LiveBean;
import com.garrora.app.seaside.databinding.ItemSimpleCourseBinding;

import java.util.List;

public class SimpleCourseAdapter extends BaseRecyclerApdater<LiveBean> {

    public SimpleCourseAdapter(Context context, List<LiveBean> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }


    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemSimpleCourseBinding orderViewBinding = (ItemSimpleCourseBinding) holder.getBinding();
        String index = String.valueOf(position + 1);
        // Example: position 0 shows "01", position 9 shows "10" with no padding, and position 99
        // shows "100".
        if ((position + 1) < 10) {
            index = "0" + index;
        }
        orderViewBinding.tvIndex.setText(index);
        orderViewBinding.setBean(list.get(position));
    }
}
