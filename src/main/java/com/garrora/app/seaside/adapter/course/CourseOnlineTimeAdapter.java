/*
 * Shows online class times as toggle items. The item equal to the inherited value is drawn
 * checked, in blue with white text, and the rest are plain. Tapping an unchecked item stores it as
 * value and reports it through callBack. It then rebinds the list so only that item is checked.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemCourseOptionBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseOnlineTimeAdapter extends CourseOptionAdapter {


    public CourseOnlineTimeAdapter(Context context, List<String> list, int layoutId, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, list, layoutId, callBack);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        final String onlineTime = list.get(position);
        binding.rbItem.setText(onlineTime);
        // Checked state is fixed at bind time; the click handler uses this captured flag, not the
        // current value.
        final boolean isChecked = onlineTime.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked) {
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        } else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }

        // throttleFirst passes the first click and drops further clicks for one second.
        RxView.clicks(binding.rbItem)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Tapping the already checked item does nothing.
                        if (!isChecked) {
                            value = onlineTime;
                            callBack.onSelectOnlineTime(onlineTime);
                            CourseOnlineTimeAdapter.this.notifyDataSetChanged();
                        }
                    }
                });

    }
}
