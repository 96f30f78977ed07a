/*
 * Lists the questions of a practice result with a 1-based number, a type label and an outcome
 * taken from each question's first history entry. Tapping a row opens the practice detail screen
 * at that question. It hands over the whole question list together with the type, source and task
 * id the adapter was built with.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeDetailBean;
import com.garrora.app.seaside.databinding.ItemPracticeResultBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.ArrayList;
import java.util.List;

public class PracticeResultAdapter extends BaseRecyclerApdater<PracticeDetailBean> {

    /**
     * These three values are passed unchanged to the detail screen on every tap.
     */
    private final int type;
    private final String taskId;
    private final int from;

    public PracticeResultAdapter(Context context, List<PracticeDetailBean> list, int layoutId, int type, String taskId, int from) {
        super(context, list, layoutId);
        this.type = type;
        this.taskId = taskId;
        this.from = from;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ItemPracticeResultBinding binding = (ItemPracticeResultBinding) holder.getBinding();
        binding.tvIndex.setText(String.valueOf(position + 1));

        TextView practiceType = binding.tvPracticeType;
        PracticeDetailBean bean = list.get(position);
        // Type codes 1 to 12 each map to a fixed Chinese label; any other code leaves the label
        // text as it was.
        switch (bean.getType()) {
            case 1:
                practiceType.setText("单选");
                break;
            case 2:
                practiceType.setText("多选");
                break;
            case 3:
                practiceType.setText("多选多");
                break;
            case 4:
                practiceType.setText("普通型填空");
                break;
            case 5:
                practiceType.setText("判断");
                break;
            case 6:
                practiceType.setText("配对");
                break;
            case 7:
                practiceType.setText("排序");
                break;
            case 8:
                practiceType.setText("解答");
                break;
            case 9:
                practiceType.setText("复合");
                break;
            case 10:
                practiceType.setText("选择型填空");
                break;
            case 11:
                practiceType.setText("录音题");
                break;
            case 12:
                practiceType.setText("口语题");
                break;
        }

        List<PracticeDetailBean.History> history = bean.getHistory();
        // Only the first history entry counts: isRight 1 shows the correct icon, 2 shows the
        // no-answer text, and any other value shows the wrong icon.
        if (history != null && !history.isEmpty()) {
            PracticeDetailBean.History h = history.get(0);
            if (!history.isEmpty()) {
                if (h.getIsRight() == 1) {
                    binding.ivRight.setVisibility(View.VISIBLE);
                    binding.ivRight.setImageResource(R.drawable.correct);
                    binding.tvNoAnswer.setVisibility(View.GONE);
                } else if (h.getIsRight() == 2) {
                    binding.ivRight.setVisibility(View.GONE);
                    binding.tvNoAnswer.setVisibility(View.VISIBLE);
                } else {
                    binding.ivRight.setVisibility(View.VISIBLE);
                    binding.ivRight.setImageResource(R.drawable.wrong);
                    binding.tvNoAnswer.setVisibility(View.GONE);
                }
            } else {
                binding.ivRight.setVisibility(View.GONE);
                binding.tvNoAnswer.setVisibility(View.VISIBLE);
            }

            // The voice icon appears only when that first entry has a non-empty correction voice.
            if (!history.isEmpty() && !TextUtils.isEmpty(h.getCorrectVoice())) {
                binding.ivVoice.setVisibility(View.VISIBLE);
            } else {
                binding.ivVoice.setVisibility(View.GONE);
            }
        } else {
            // A null or empty history is treated as not answered, with neither a result icon nor a
            // voice icon.
            binding.ivRight.setVisibility(View.GONE);
            binding.tvNoAnswer.setVisibility(View.VISIBLE);
            binding.ivVoice.setVisibility(View.GONE);
        }

        binding.llItemPracticeResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", type);
                intent.putExtra("from", from);
                intent.putExtra("task_id", taskId);
                intent.putExtra("index", position);
                // The cast requires the backing list to be an ArrayList of Parcelable beans; the
                // receiver gets the full list and the tapped index, e.g. tapping the third row
                // sends index 2.
                intent.putParcelableArrayListExtra("question_list", (ArrayList<? extends Parcelable>) list);
                // The cast requires the context to be an Activity.
                ActivityHandler.toPracticeDetailActivity((Activity) context, intent);
            }
        });
    }
}
