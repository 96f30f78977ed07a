/*
 * Draws one group of filter choices, styling each by its bean's select flag and passing taps back
 * to the filter screen. The adapter never changes a bean's selection itself. A tap sends this
 * group's type and the tapped bean to CourseFilterActivity.FilterCallBack, and the new style shows
 * only after the beans are updated and the list is redrawn elsewhere.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.course.CourseFilterActivity;
import com.garrora.app.seaside.bean.course.FilterItemBean;
import com.garrora.app.seaside.databinding.ItemCourseFilterSelectBinding;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

import rx.functions.Action1;

public class FilterItemSelectAdapter extends BaseRecyclerApdater<FilterItemBean> {
    private CourseFilterActivity.FilterCallBack callBack;
    /**
     * Fixed at construction and sent with every tap, so the callback can tell which group the tap
     * came from.
     */
    private String type;
    /**
     * Reassigned on every bind, so it holds only the last bound row.
     */
    private ItemCourseFilterSelectBinding selectBinding;

    public FilterItemSelectAdapter(Context mContext, List<FilterItemBean> data, int mLayoutId, String type, final CourseFilterActivity.FilterCallBack callBack) {
        super(mContext, data, mLayoutId);
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        selectBinding = (ItemCourseFilterSelectBinding) holder.getBinding();
        final FilterItemBean itemBean = list.get(position);
        // Only FilterItemBean.SELECTED gets the selected drawable and blue text; any other value
        // is drawn as unselected.
        if (itemBean.getSelect() == FilterItemBean.SELECTED) {
            selectBinding.name.setBackgroundResource(R.drawable.course_filter_item_bg_selected);
            selectBinding.name.setTextColor(ResUtil.getColor(R.color.sea_btn_blue));
        } else {
            selectBinding.name.setBackgroundResource(R.drawable.course_filter_item_bg);
            selectBinding.name.setTextColor(ResUtil.getColor(R.color.sc_light_text));
        }
        selectBinding.name.setText(itemBean.getName());

        // These taps are not throttled, so every one reaches the callback; without a callback,
        // taps are only logged.
        RxView.clicks(selectBinding.name).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LogUtil.d("clicks the name............");
                LogUtil.d("callBack the name............" + callBack);
                if (callBack != null) {
                    callBack.callBack(type, itemBean);
                }
            }
        });
    }
}
