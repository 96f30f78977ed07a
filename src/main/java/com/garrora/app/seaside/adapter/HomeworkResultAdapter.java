/*
 * Binds each homework answer row of a RecyclerView list. The item bean is given its 1-based number
 * and bound to the row layout. The adapter then colors the student's answer by correctness and
 * shows or hides a right/wrong marker, depending on the type passed at construction or through
 * setType.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.databinding.ActivityHomeworkResultItemBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

public class HomeworkResultAdapter extends BaseRecyclerApdater<HomeworkDetailBean> {

    /**
     * Zero hides the right/wrong marker frame on every row; any other value shows a correct or
     * wrong image per item.
     */
    private int type;

    public HomeworkResultAdapter(Context context, List<HomeworkDetailBean> list, int layoutId, int type) {
        super(context, list, layoutId);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        HomeworkDetailBean detailBean = list.get(position);
        // Stored on the bean before binding so the layout can show a 1-based index, e.g. position
        // 0 becomes item 1.
        detailBean.setPosition(position + 1);

        holder.getBinding().setVariable(32, detailBean);
        holder.getBinding().executePendingBindings();
        ActivityHomeworkResultItemBinding binding = (ActivityHomeworkResultItemBinding) holder.getBinding();
        int darkgrey = ResUtil.getColor(R.color.light_text_color);
        int red = ResUtil.getColor(R.color.red_text_color);
        // Only an isRight of 1 keeps the light color; 0 or any other value paints the answer red.
        binding.myAnswer.setTextColor(detailBean.getIsRight() == 1 ? darkgrey : red);
        if (type == 0) {
            binding.flWrongRight.setVisibility(View.GONE);
        } else {
            binding.wrongRight.setImageResource(detailBean.getIsRight() == 1 ? R.drawable.correct : R.drawable.wrong);
        }
        // Items of this kind that are not right show the correction prompt instead of the answer image
        if (list.get(position).getHomeWorkType() == 0 && list.get(position).getType() == 3 && list.get(position).getIsRight() == 0) {
            binding.rightImage.setVisibility(View.GONE);
            binding.rightAnswer.setVisibility(View.VISIBLE);
            binding.rightAnswer.setText(context.getString(R.string.to_correct));

        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
