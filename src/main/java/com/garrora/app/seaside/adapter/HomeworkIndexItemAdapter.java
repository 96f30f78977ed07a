/*
 * Binds the wrong-answer rows nested inside a homework card: a 1-based number, the answer text, a
 * question type label and, for type 3, the student's picture loaded with Glide. Tapping a row
 * copies the parent card's fields and the whole wrong list, with the tapped index, into a
 * LoadWrongHomeworkBean, serializes it to JSON with Gson and opens the answer detail screen.
 * setIndexBean must be called before any row is tapped, and the context must be a
 * HomeworkActivity.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.activity.homework.HomeworkActivity;
import com.garrora.app.seaside.bean.HomeworkType;
import com.garrora.app.seaside.bean.LoadWrongHomeworkBean;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkIndexBean;
import com.garrora.app.seaside.databinding.ItemHomeworkWrongItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;

import java.util.List;

public class HomeworkIndexItemAdapter extends  BaseRecyclerApdater<HomeworkDetailBean> {

    private View.OnClickListener onClickListener;
    private HomeworkIndexBean indexBean;

    public void setIndexBean(HomeworkIndexBean indexBean){
        this.indexBean = indexBean;
    }

    public HomeworkIndexItemAdapter(Context context, List<HomeworkDetailBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseBindingHolder holder, final int position) {
        ItemHomeworkWrongItemBinding itemBinding = (ItemHomeworkWrongItemBinding) holder.getBinding();
        // Numbers the rows from 1, so position 0 shows "1.".
        itemBinding.position.setText((position+1)+".");
        itemBinding.answer.setText(list.get(position).getAnswer());
        itemBinding.type.setText(HomeworkType.getQuestionType(context,list.get(position).getType()));
        itemBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onClick(v);
                }
            }
        });
        // Only type 3 shows the picture; other rows hide it because the view may be recycled.
        if(list.get(position).getType() == 3){
            itemBinding.imageAnswer.setVisibility(View.VISIBLE);
            //界面绘制状态回去之后进行释放
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Glide.with rejects a destroyed activity, and isDestroyed exists only from API
                // 17, so older versions check isFinishing alone; returning here also skips the row
                // click setup below.
                if (context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                    return;
                }
            } else {
                if (context== null || ((Activity)context).isFinishing()) {
                    return;
                }
            }
            Glide.with(context).load(list.get(position).getStudentPic()).placeholder(R.drawable.photo_default_little).into(itemBinding.imageAnswer);
        }else{
            itemBinding.imageAnswer.setVisibility(View.GONE);
        }

        // The body runs on tap, so it reads indexBean and list as they are at that moment.
        itemBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                LoadWrongHomeworkBean bean = new LoadWrongHomeworkBean();
                bean.setChapterId(indexBean.getChapterId());
                bean.setCourseId(indexBean.getCourseId());
                bean.setClassId(indexBean.getClassId());
                bean.setCourseName(indexBean.getName());
                bean.setErrorCount(indexBean.getErrorCount());
                // The redo count is the size of this nested wrong list and position is the tapped
                // index; a 4-item list tapped on its second row gives 4 and 1.
                bean.setNeedRedoCount(list.size());
                bean.setPosition(position);
                bean.setWrongList(list);
                bean.setHomeworkType(indexBean.getHomeworkType());
                bean.setEvaluate(indexBean.getEvaluate());
                bean.setEvaluated(indexBean.getEvaluated());
                bean.setDateId(indexBean.getDateId());
                // The bean is passed as a JSON string extra rather than as a Parcelable.
                intent.putExtra("bean",new Gson().toJson(bean));
                ActivityHandler.toHomeworkDetailWithAnswerActivity((HomeworkActivity) context,intent);
            }
        });
    }
}
