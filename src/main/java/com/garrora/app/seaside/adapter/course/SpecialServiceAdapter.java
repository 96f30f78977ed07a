/*
 * Binds a list of string maps to recycler rows, putting the first key of each map into the title
 * view and its first value into the content view.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.databinding.ItemSpecialServiceBinding;

import java.util.List;
import java.util.Map;

public class SpecialServiceAdapter extends BaseRecyclerApdater<Map<String, String>> {

    public SpecialServiceAdapter(Context context, List<Map<String, String>> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ItemSpecialServiceBinding itemSpecialServiceBinding = (ItemSpecialServiceBinding) holder.getBinding();
        // Keys and values come from the same map, so for one entry they pair up. An empty map
        // throws when element 0 is read. With several entries, which one shows depends on the
        // map's iteration order.
        String key = (String) list.get(position).keySet().toArray()[0];
        String value = (String) list.get(position).values().toArray()[0];
        itemSpecialServiceBinding.tvTitle.setText(key);
        itemSpecialServiceBinding.tvContent.setText(value);
    }
}
