/*
 * Puts each MessageBean into the bean variable of its row. Because getBinding() is cast to
 * ItemMymessageBinding, the layoutId given to the constructor must produce that binding type.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.MessageBean;
import com.garrora.app.seaside.databinding.ItemMymessageBinding;

import java.util.List;

/**
 * My messages: one row per message, showing its topic, time and content.
 */
public class MessageItemAdapter extends BaseRecyclerApdater<MessageBean> {

    public MessageItemAdapter(Context context, List<MessageBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemMymessageBinding binding = (ItemMymessageBinding) holder.getBinding();
        binding.setBean(list.get(position));
        // Applying the bean at once keeps a recycled row from briefly showing the previous
        // message.
        binding.executePendingBindings();
    }
}
