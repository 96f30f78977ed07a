/*
 * A dialog that lists assist teachers in a vertical RecyclerView and lets the user pick one,
 * identified by a class id held in the adapter. setDefaultClassId supplies the starting selection
 * and should be called before the dialog is first shown, since onCreate passes it to the adapter.
 * Finish reports both the default id and the adapter's current id to the callback, then dismisses.
 * Close dismisses and restores the adapter's id to the default without calling back.
 */
package com.garrora.app.seaside.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.adapter.course.SelectAssistTeacherAdapter;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.databinding.DialogSelectAssistTeacherBinding;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectAssistTeacherDialog extends Dialog {

    /**
     * Used to inflate the layout and to build the adapter and layout manager.
     */
    private Context context;

    /**
     * The id selected when the dialog opens; it becomes the adapter's starting selection and the
     * first callback argument.
     */
    private String defaultClassId;
    private CourseInfoCallBack.SelectTeacherCallBack callBack;
    private List<TeacherBean> teacherList;

    private SelectAssistTeacherAdapter adapter;
    private DialogSelectAssistTeacherBinding binding;

    public SelectAssistTeacherDialog(Context context, int id, List<TeacherBean> teacherList,
                                     CourseInfoCallBack.SelectTeacherCallBack callBackP) {
        // The int is the theme resource passed to Dialog.
        super(context, id);
        this.context = context;
        this.teacherList = teacherList;
        callBack = callBackP;
    }

    /**
     * Reaches the adapter only when onCreate runs; later calls change the callback's first
     * argument and the value restored on close.
     */
    public void setDefaultClassId(String defaultClassId) {
        this.defaultClassId = defaultClassId;
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then makes it the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_assist_teacher, null, false);
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        // Both steps use views from binding, so they run only after onCreate has set it.
        initClick();
        initTeacherList();
    }

    private void initTeacherList() {

        // The guard builds the adapter and layout manager once; later runs only reset the class id
        // and refresh.
        if (adapter == null) {
            adapter = new SelectAssistTeacherAdapter(context, teacherList, R.layout.item_select_assist_teacher);
            //创建线性布局
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            //垂直方向
            binding.rvSelectAssistTeacher.setLayoutManager(layoutManager);
            //给RecyclerView设置适配器
            binding.rvSelectAssistTeacher.setAdapter(adapter);
        }

        adapter.setClassId(defaultClassId);
        adapter.notifyDataSetChanged();
    }

    private void initClick() {
        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap calls back once.
        RxView.clicks(binding.btnFinish).throttleFirst(1000, TimeUnit.MILLISECONDS).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Example: opened with "12" and the user picks "15", the call is
                        // onSelectTeacherId("12", "15"); with no change, both arguments are "12".
                        callBack.onSelectTeacherId(defaultClassId, adapter.getClassId());
                        dismiss();
                    }
                });

        RxView.clicks(binding.ivClose).
                subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // Restoring the default drops the unconfirmed pick, so the next time the
                        // dialog is shown it starts from the default again.
                        dismiss();
                        adapter.setClassId(defaultClassId);
                    }
                });
    }


}
