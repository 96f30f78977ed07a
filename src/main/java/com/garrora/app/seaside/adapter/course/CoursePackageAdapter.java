/*
 * Shows course package names as single-choice options. The current choice lives in value,
 * inherited from CourseOptionAdapter, and each bind compares its name with it to draw the checked
 * or unchecked style. A click on an unchecked item stores that name, reports it through
 * callBack.onSelectPackage and rebinds the whole list so the old choice loses its highlight.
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

public class CoursePackageAdapter extends CourseOptionAdapter {

    public CoursePackageAdapter(Context context, List<String> data, int mLayoutId, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, data, mLayoutId, callBack);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        final String packageName = list.get(position);
        binding.rbItem.setText(packageName);
        // equals is called on the list item, so a null value leaves every row unchecked, while
        // duplicate names would all show as checked.
        final boolean isChecked = packageName.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked) {
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        } else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }
        // throttleFirst passes only the first click in each 1000 ms window, so a double tap yields
        // one selection.
        RxView.clicks(binding.rbItem)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Clicking the item that is already checked does nothing;
                        // notifyDataSetChanged rebinds every row against the new value.
                        if (!isChecked) {
                            value = packageName;
                            callBack.onSelectPackage(packageName);
                            notifyDataSetChanged();
                        }
                    }
                });
    }
}
