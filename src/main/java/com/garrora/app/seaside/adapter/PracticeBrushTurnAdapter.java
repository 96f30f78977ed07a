/*
 * Draws numbered round badges for the questions of one practice round, colored by each question's
 * result code from the list.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemPracticeTurnQuestionBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

public class PracticeBrushTurnAdapter extends BaseRecyclerApdater<Integer> {

    private final int roundNum;

    public PracticeBrushTurnAdapter(Context context, List<Integer> list, int layoutId, int roundNum) {
        super(context, list, layoutId);
        this.roundNum = roundNum;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemPracticeTurnQuestionBinding binding = (ItemPracticeTurnQuestionBinding) holder.getBinding();

        // Rounds hold five questions each, so numbering continues from earlier rounds: in round 3
        // the first position shows 1 + 2 * 5 = 11, while round 1 or lower adds nothing.
        int num = position + 1;
        if (roundNum - 1 > 0) {
            num += (roundNum - 1) * 5;
        }

        binding.text.setText(String.valueOf(num));
        // A code of 0 gives red, 1 green and 2 gray; any other value leaves the badge's background
        // and text color as they were.
        switch (list.get(position)) {
            case 0: {
                binding.text.setBackgroundResource(R.drawable.round_red);
                binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_red));
                break;
            }
            case 1: {
                binding.text.setBackgroundResource(R.drawable.round_green);
                binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_green));
                break;
            }
            case 2: {
                binding.text.setBackgroundResource(R.drawable.round_gray);
                binding.text.setTextColor(ResUtil.getColor(R.color.no_answer_gray));
                break;
            }
        }
    }
}
