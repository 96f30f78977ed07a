/*
 * Shows textbook names as single-choice options, with the choice held in value inherited from
 * CourseOptionAdapter. Each bind draws a row as checked only when value is non-empty and equal to
 * its name. A click on an unchecked row stores the name, rebinds all rows and then reports it
 * through callBack.onSelectTextBook.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemCourseOptionBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class CourseTextBookAdapter extends CourseOptionAdapter {

    public CourseTextBookAdapter(Context context, List<String> data, int mLayoutId, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, data, mLayoutId, callBack);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemCourseOptionBinding binding = (ItemCourseOptionBinding) holder.getBinding();
        final String textBook = list.get(position);
        binding.rbItem.setText(textBook);
        // A null or empty value leaves every row unchecked, which is the state before any choice
        // is made.
        final boolean isChecked = !TextUtils.isEmpty(value) && textBook.equals(value);
        binding.rbItem.setChecked(isChecked);
        if (isChecked) {
            binding.rbItem.setBackgroundResource(R.color.sea_blue);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.white));
        } else {
            binding.rbItem.setBackgroundResource(R.color.solid_bg);
            binding.rbItem.setTextColor(ResUtil.getColor(R.color.black));
        }

        // Only the first click in each 1000 ms window gets through, so a rapid double tap cannot
        // select twice.
        RxView.clicks(binding.rbItem)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (!isChecked) {
                            value = textBook;
                            // The list is rebound before the callback is told, which is the
                            // reverse of the order the package adapter uses.
                            notifyDataSetChanged();
                            callBack.onSelectTextBook(textBook);
                        }
                    }
                });
    }
}
