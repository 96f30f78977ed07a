/*
 * Binds subject items into rows whose image spans the full screen width at a fixed 29:10 aspect
 * ratio.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.databinding.SubjectItemBinding;

import java.util.List;

/**
 * 科目的adapter
 */
public class SubjectAdapter extends BaseRecyclerApdater<SubjectBean> {

    private int width;
    private int height;

    /**
     * Holds only the binding of the most recently bound row; each bind overwrites it.
     */
    private SubjectItemBinding itemBinding;

    public SubjectAdapter(Context context, List<SubjectBean> list, int layoutId) {
        super(context, list, layoutId);

        width = AndroidScreenUtil.getScreenMetrics(context).x;
        // Integer arithmetic truncates, e.g. a 1080-pixel width gives 10800 / 29 = 372.
        height = width * 10 / 29;
    }


    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        itemBinding = (SubjectItemBinding) holder.getBinding();

        ViewGroup.LayoutParams v = itemBinding.imageView.getLayoutParams();
        v.width = width;
        v.height = height;
        itemBinding.imageView.setLayoutParams(v);

        SubjectBean bean =  list.get(position);
        holder.getBinding().setVariable(11, bean);
        holder.getBinding().executePendingBindings();
    }
}
