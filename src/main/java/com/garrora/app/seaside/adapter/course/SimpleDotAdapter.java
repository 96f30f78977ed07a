/*
 * Binds course detail rows in one of two forms, chosen per bean. A bean with hasBottom shows only
 * a view-detail link, which opens the bean's detail link. Any other bean shows its content with a
 * divider line, plus its title when hasTitle is set.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.CourseDetailBean;
import com.garrora.app.seaside.databinding.ItemSimpleDotBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SimpleDotAdapter extends BaseRecyclerApdater<CourseDetailBean> {

    public SimpleDotAdapter(Context context, List<CourseDetailBean> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ItemSimpleDotBinding orderViewBinding = (ItemSimpleDotBinding) holder.getBinding();
        // Every optional view is hidden first, so a reused holder does not keep the link, line or
        // title of an earlier bean.
        orderViewBinding.tvViewCourseDetail.setVisibility(View.GONE);
        orderViewBinding.line1.setVisibility(View.GONE);
        orderViewBinding.title.setVisibility(View.GONE);

        if (list.get(position).isHasBottom()) {
            orderViewBinding.tvViewCourseDetail.setVisibility(View.VISIBLE);
            // Clicks are throttled to one per 1000 ms; the listener counts an analytics event,
            // then passes list.get(position).getDetailLink() under "url" to the detail screen,
            // reading the item at click time.
            RxView.clicks(orderViewBinding.tvViewCourseDetail).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    UmengUtil.countEvent("2020206");
                    Intent intent = new Intent();
                    intent.putExtra("url", list.get(position).getDetailLink());
                    ActivityHandler.toViewCourseDetailActivity(context, intent);
                }
            });
        } else {
            // hasBottom takes priority over hasTitle, and tvContent is set only in this branch.
            if (list.get(position).isHasTitle()) {
                orderViewBinding.title.setVisibility(View.VISIBLE);
                orderViewBinding.title.setText(list.get(position).getTitle());
            }
            orderViewBinding.line1.setVisibility(View.VISIBLE);
            orderViewBinding.tvContent.setText(list.get(position).getContent());
        }
    }


}
