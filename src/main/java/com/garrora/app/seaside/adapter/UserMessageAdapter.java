/*
 * Shows one row per message group, filling in each bean's title and icon from its group before
 * binding. Tapping a row opens the message detail screen for that row's group.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.UserMessageBean;
import com.garrora.app.seaside.databinding.ItemUserMessageBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.List;

public class UserMessageAdapter extends BaseRecyclerApdater<UserMessageBean> {


    /**
     * Group codes read from each bean; a group outside these three keeps whatever title and icon
     * the bean already has.
     */
    public static final int GROUP_COURSE = 1;
    public static final int GROUP_ACTIVITY = 2;
    public static final int GROUP_FEEDBACK = 3;

    /**
     * Overwritten on every bind, so it refers to the row bound last, not to a particular row.
     */
    private ItemUserMessageBinding binding;

    public UserMessageAdapter(Context context, List<UserMessageBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        binding = (ItemUserMessageBinding) holder.getBinding();
        UserMessageBean userMessageBean = list.get(position);
        final int group = userMessageBean.getGroup();
        // Title and icon are written into the bean itself before setVariable, so the layout reads
        // them through the bound bean.
        switch (group) {
            case GROUP_COURSE:
                userMessageBean.setTitle(SeaApplication.applicationContext.getString(R.string.course_hint));
                userMessageBean.setIconResId(R.drawable.ic_sktx);
                break;
            case GROUP_ACTIVITY:
                userMessageBean.setTitle(SeaApplication.applicationContext.getString(R.string.activity_hint));
                userMessageBean.setIconResId(R.drawable.ic_hdtx);
                break;
            case GROUP_FEEDBACK:
                userMessageBean.setTitle(SeaApplication.applicationContext.getString(R.string.feedback_hint));
                userMessageBean.setIconResId(R.drawable.ic_xxfk);
                break;
        }

        binding.setVariable(11, userMessageBean);
        binding.executePendingBindings();

        binding.llMessageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The group is captured per row at bind time, so each row's tap carries its own
                // group code to the detail screen.
                intent.putExtra("group", group);
                ActivityHandler.toUserMessageDetailActivity(binding.getRoot().getContext(), intent);
            }
        });
    }
}
