/*
 * Draws one round badge per question of a study report, colored by the question's result. Taps are
 * reported to a callback supplied at construction, along with the tapped position.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.StudyReportQuestionBean;
import com.garrora.app.seaside.databinding.ReportQuestionItemBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

public class ReportAnswerListAdapter extends BaseRecyclerApdater<StudyReportQuestionBean> {

    /**
     * May be null, in which case taps are ignored.
     */
    private ReportCallBack callBack;

    public ReportAnswerListAdapter(Context context, List<StudyReportQuestionBean> list, int layoutId, ReportCallBack back) {
        super(context, list, layoutId);
        this.callBack = back;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ReportQuestionItemBinding binding = (ReportQuestionItemBinding) holder.getBinding();
        StudyReportQuestionBean bean = list.get(position);
        binding.setBean(bean);

        // isRight 1 is green, 0 red and 2 gray; any other value leaves the badge's previous
        // background and text color.
        if (bean.getIsRight() == 1) {
            binding.text.setBackgroundResource(R.drawable.round_green);
            binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_green));
        } else if (bean.getIsRight() == 0) {
            binding.text.setBackgroundResource(R.drawable.round_red);
            binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_red));
        } else if (bean.getIsRight() == 2) {
            binding.text.setBackgroundResource(R.drawable.round_gray);
            binding.text.setTextColor(ResUtil.getColor(R.color.no_answer_gray));
        }

        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The position passed is the one captured when the row was bound.
                    callBack.call(position);
                }
            }
        });
    }

    /**
     * A single-method callback, so it can be given as a lambda or an anonymous class.
     */
    public interface ReportCallBack {
        void call(int position);
    }
}
