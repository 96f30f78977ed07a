/*
 * Lists practice tasks as cards whose look and tap target depend on the status the list was built
 * for. Status 2 adds a reading or correcting label, and status 4 grays the reward figures. A tap
 * builds an intent carrying the status and practice id. It then routes by status and the item's
 * read state to either the practice detail or the practice result screen, with a matching "from"
 * code.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.practice.PracticeItemBean;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.databinding.ItemPracticeFragmentBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ResUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PracticeFragmentAdapter extends BaseRecyclerApdater<PracticeItemBean> {
    /**
     * One value for the whole list; the handled cases are 1 to 4, and for any other value a tap
     * opens nothing.
     */
    private int status;

    public PracticeFragmentAdapter(Context context, List<PracticeItemBean> list, int layoutId, int status) {
        super(context, list, layoutId);
        this.status = status;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemPracticeFragmentBinding binding = (ItemPracticeFragmentBinding) holder.getBinding();
        final PracticeItemBean bean = list.get(position);
        binding.setBean(bean);

        // Kept in a local so the click handler below routes on the value seen at bind time.
        int readState = bean.getReadState();
        // Only status 2 hides the submit/gain area and shows the state label: a read state of 2
        // means correcting, and any other value means waiting to be read; every other status hides
        // the label.
        if (status == 2) {
            binding.llSubmitGain.setVisibility(View.GONE);
            if (readState == 2) {
                binding.state.setText(R.string.practice_to_review_correcting);
                binding.state.setBackgroundResource(R.drawable.correct_state_bg);
            } else {
                binding.state.setText(R.string.practice_to_review_to_read);
                binding.state.setBackgroundResource(R.drawable.read_state_bg);
            }
            binding.state.setVisibility(View.VISIBLE);
        } else {
            binding.state.setVisibility(View.GONE);
        }

        // Status 4 switches the gained-shell text and the shell and experience figures to the
        // light color, with a gray shell icon.
        if (status == 4) {
            binding.tvGainShell.setText(context.getResources().getString(R.string.has_gained_shell));
            binding.shell.setTextColor(ResUtil.getColor(R.color.light_text_color));
            binding.experience.setTextColor(ResUtil.getColor(R.color.light_text_color));
            binding.tvGainExperience.setTextColor(ResUtil.getColor(R.color.light_text_color));

            binding.shell.setCompoundDrawablesWithIntrinsicBounds(ResUtil.getDrawable(R.drawable.smallshellgray), null, null, null);
        }

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(IntentConstant.PRACTICE_STATUS, status);
                intent.putExtra("task_id", bean.getPracticeId());
                // Status 1 sends from 0 to the detail screen. Status 2 sends from 4 to the detail
                // screen when correcting, or from 3 with the read state to the result screen.
                // Status 3 sends from 1 and status 4 sends from 2 to the result screen.
                switch (status) {
                    case 1:
                        intent.putExtra("from", 0);
                        ActivityHandler.toPracticeDetailActivity((Activity) context, intent);
                        break;
                    case 2:
                        if (readState == 2) {
                            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010201");
                            intent.putExtra("from", 4);
                            ActivityHandler.toPracticeDetailActivity((Activity) context, intent);
                        } else {
                            MobclickAgent.onEvent(SeaApplication.applicationContext, "1010202");
                            intent.putExtra("from", 3);
                            intent.putExtra("state", readState);
                            ActivityHandler.toPracticeResultActivity(context, intent);
                        }
                        break;
                    case 3:
                        intent.putExtra("from", 1);
                        intent.putExtra("state", readState);
                        ActivityHandler.toPracticeResultActivity(context, intent);
                        break;
                    case 4:
                        intent.putExtra("from", 2);
                        intent.putExtra("state", readState);
                        ActivityHandler.toPracticeResultActivity(context, intent);
                        break;
                }
            }
        });
    }
}
