/*
 * Lists the other kind of coupon on the pay screen, where PayCourseActivity holds the chosen
 * coupon id. Each bind checks a row when getCouponZsId equals that coupon's coupons id. A click
 * asks the activity to switch through refreshCouponZs and then rebinds all rows to show the
 * change.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.activity.course.PayCourseActivity;
import com.garrora.app.seaside.bean.course.CouponBean;
import com.garrora.app.seaside.databinding.ItemSelectCouponBinding;

import java.util.List;

import rx.functions.Action1;

public class SelectCouponZsAdapter extends BaseRecyclerApdater<CouponBean> {

    public SelectCouponZsAdapter(Context mContext, List<CouponBean> data, int mLayoutId) {
        super(mContext, data, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ItemSelectCouponBinding binding = (ItemSelectCouponBinding) holder.getBinding();
        final CouponBean couponBean = list.get(position);
        binding.setBean(couponBean);
        // The cast and the equals call need the context to be a PayCourseActivity whose
        // getCouponZsId returns a non-null id.
        final boolean isCheck = ((PayCourseActivity) context).getCouponZsId().equals(couponBean.getCouponsId());
        // The radio button is written only when its state differs from the computed one.
        if (binding.rbCoupon.isChecked() != isCheck) {
            binding.rbCoupon.setChecked(isCheck);
        }

        RxView.clicks(binding.rlItem).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ((PayCourseActivity) context).refreshCouponZs(couponBean);
                // Rebinding runs after the activity has updated its id, so each row reads the new
                // choice.
                notifyItemRangeChanged(0, list.size());
            }
        });
    }
}
