/*
 * Binds homework summary cards whose layout depends on a mode set through setType, and each card
 * can expand a nested list of its wrong answers. One card at most is expanded at a time, tracked
 * by showPosition and redrawn with notifyDataSetChanged. Tapping a card opens the detail or result
 * screen, so the context must be a HomeworkActivity.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.widget.DividerLineDecoration;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkActivity;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.databinding.FragmentHomeworkIndexItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

public class HomeworkIndexAdapter extends BaseRecyclerApdater<HomeworkIndexBean> {

    /**
     * Mode code: -1 by default, with 0, 1 and 2 handled separately; it is also written into each
     * bound bean.
     */
    private int type = -1;
    /**
     * Adapter position of the expanded card, or -1 when none is expanded.
     */
    private int showPosition = -1;

    public void setType(int type){
        this.type = type;
    }

    public HomeworkIndexAdapter(Context context, List<HomeworkIndexBean> list, int layoutId) {
        super(context, list, layoutId);

    }

    @Override
    public void onBindViewHolder(final BaseBindingHolder holder, final int position) {
       // A new child adapter is built on every bind and given the card's bean, so a tap on a child
       // row can read the parent's fields.
       final HomeworkIndexItemAdapter homeworkIndexItemAdapter = new HomeworkIndexItemAdapter(context,list.get(position).getDetailBeans(),R.layout.item_homework_wrong_item);
        homeworkIndexItemAdapter.setIndexBean(list.get(position));
        HomeworkIndexBean bean = list.get(position);
        // Mutates the shared list element; HomeworkIndexItemAdapter reads this value back through
        // getHomeworkType when a row is tapped.
        bean.setHomeworkType(type);
        holder.getBinding().setVariable(32,bean);
        holder.getBinding().executePendingBindings();

        final FragmentHomeworkIndexItemBinding binding = (FragmentHomeworkIndexItemBinding) holder.getBinding();
        binding.wrongHomeworkRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The tag records that a divider was already added, so rebinding a recycled view does not
        // stack a second decoration.
        if (!(binding.wrongHomeworkRecycler.getTag() instanceof DividerLineDecoration)) {
            DividerLineDecoration lineDecoration = new DividerLineDecoration(0, 0, 0, 1, R.color.light_title_color);
            binding.wrongHomeworkRecycler.addItemDecoration(lineDecoration);
            binding.wrongHomeworkRecycler.setTag(lineDecoration);
        }
        binding.wrongHomeworkRecycler.setAdapter(homeworkIndexItemAdapter);
        // Mode 1 shows the wrong-answer bar and hides the state text, mode 0 hides both, and any
        // other mode, including -1 and 2, shows only the state text.
        if(type == 1){
            binding.state.setVisibility(View.GONE);
            binding.hasWrongLayout.setVisibility(View.VISIBLE);
        }else if(type == 0){
            binding.state.setVisibility(View.GONE);
            binding.hasWrongLayout.setVisibility(View.GONE);
        }else{
            binding.state.setVisibility(View.VISIBLE);
            binding.hasWrongLayout.setVisibility(View.GONE);
        }

        if(type == 2){
            FragmentHomeworkIndexItemBinding  mbinding = (FragmentHomeworkIndexItemBinding) holder.getBinding();
            int redcolor = ResUtil.getColor(R.color.sea_red);
            int textColor = ResUtil.getColor(R.color.light_text_color);
            // In mode 2, an evaluate value of 1 uses the light text color and any other value uses
            // red.
            mbinding.state.setTextColor(bean.getEvaluate()==1?textColor:redcolor);
        }

        binding.hasWrongLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the holder's current position rather than the one
                // captured at bind time; tapping the expanded card again collapses it.
                if(showPosition == holder.getAdapterPosition()){
                    showPosition = -1;
                }else{
                    showPosition = holder.getAdapterPosition();
                }
                // Rebinding every row collapses the card that was open before.
                notifyDataSetChanged();
            }
        });

        if(showPosition == position){
            binding.wrongHomeworkRecycler.setVisibility(View.VISIBLE);
            binding.indicator.setImageResource(R.drawable.hw_up);
        }else{
            binding.wrongHomeworkRecycler.setVisibility(View.GONE);
            binding.indicator.setImageResource(R.drawable.hw_down);
        }
        // Concatenating with the empty string turns the count into text; an int passed straight to
        // setText would be read as a string resource id.
        binding.wrongNum.setText(""+list.get(position).getErrorCount());
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The bean must be Parcelable; mode -1 opens the detail screen and any other mode
                // opens the result screen.
                intent.putExtra("homework",(Parcelable) list.get(holder.getAdapterPosition()));
                intent.putExtra("type",type);
                if(type == -1){
                    ActivityHandler.toHomeworkDetailActivity((HomeworkActivity) context,intent);
                }else{
                    ActivityHandler.toHomworkResultActivity((HomeworkActivity) context,intent);
                }
            }
        });
    }

}
