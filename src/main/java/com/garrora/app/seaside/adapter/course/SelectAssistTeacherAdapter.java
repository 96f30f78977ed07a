/*
 * Lists teachers as radio rows and tracks the chosen one by class id. Each bind checks a row when
 * its teacher's class id equals classId, which the owner can preset with setClassId and read back
 * with getClassId. A click stores that teacher's class id and rebinds every row, so only matching
 * rows stay checked.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.databinding.ItemSelectAssistTeacherBinding;

import java.util.List;

import rx.functions.Action1;

public class SelectAssistTeacherAdapter extends BaseRecyclerApdater<TeacherBean> {

    private String classId;

    public SelectAssistTeacherAdapter(Context context, List<TeacherBean> data, int mLayoutId) {
        super(context, data, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        ItemSelectAssistTeacherBinding binding = (ItemSelectAssistTeacherBinding) holder.getBinding();
        final TeacherBean teacherBean = list.get(position);
        binding.setBean(teacherBean);
        // equals is called on the teacher's class id, so a null classId leaves every row
        // unchecked.
        binding.rbAssistTeacher.setChecked(teacherBean.getClassId().equals(classId));
        //仅当教师剩余名额大于0时,可以选取该教师
        if (teacherBean.getLeft() <= 0) {
            // INVISIBLE keeps the radio button's space, so the row layout does not shift.
            binding.rbAssistTeacher.setVisibility(View.INVISIBLE);
            binding.rlItem.setEnabled(false);
        } else {
            binding.rbAssistTeacher.setVisibility(View.VISIBLE);
            binding.rlItem.setEnabled(true);
        }

        RxView.clicks(binding.rlItem).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                classId = teacherBean.getClassId();
                // Rebinding the whole range redraws each row's check state against the new
                // classId.
                notifyItemRangeChanged(0, list.size());
            }
        });
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }
}
