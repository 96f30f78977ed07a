/*
 * Binds live-class message rows and picks each row's icon from the message type; knowledge
 * messages are further split by whether the student marked the point known.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseLiveMessageBean;
import com.garrora.app.seaside.databinding.ItemLiveMessageBinding;

import java.util.List;

public class CourseLiveMessageAdapter extends BaseRecyclerApdater<CourseLiveMessageBean> {

    /**
     * Type codes compared with getType(); any other type gets the generic icon.
     */
    public static final int TYPE_ANSWER_RESULT = 2;
    public static final int TYPE_LIVE_KNOWLEDGE = 6;

    public CourseLiveMessageAdapter(Context context, List<CourseLiveMessageBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemLiveMessageBinding binding= (ItemLiveMessageBinding) holder.getBinding();
        CourseLiveMessageBean bean = list.get(position);
        binding.setVariable(11, bean);
        int iconRes;
        switch (bean.getType()) {
            case TYPE_ANSWER_RESULT:
                iconRes = R.drawable.ic_live_answer_result;
                break;
            case TYPE_LIVE_KNOWLEDGE:
                // A known value of 1 gives the yes icon, 2 the no icon, and any other value, such
                // as 0, falls back to the generic icon.
                if (bean.getKnown() == 1) {
                    iconRes = R.drawable.ic_live_knowledge_yes;
                } else if (bean.getKnown() == 2) {
                    iconRes = R.drawable.ic_live_knowledge_no;
                } else {
                    iconRes = R.drawable.ic_live_others;
                }
                break;
            default:
                iconRes = R.drawable.ic_live_others;
                break;
        }
        binding.ivIcon.setImageResource(iconRes);
        // Pushes the bound values into the views now, so a recycled row does not briefly show the
        // previous message.
        binding.executePendingBindings();
    }
}
