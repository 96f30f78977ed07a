/*
 * Binds a TeacherBean to a selectable teacher row, showing the teacher's portrait, name, school,
 * score and remaining count. The radio button is located by id and never written here, so its
 * checked state is left to the code that holds this binding. setBean sets bit 1 and invalidateAll
 * sets bit 2 of mDirtyFlags. executeBindings clears them and rebuilds every bound view whenever
 * either bit is set, composing the score and count text from string resources.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemSelectAssistTeacherBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView civAssistPortrait;
    @NonNull
    public final RadioButton rbAssistTeacher;
    @NonNull
    public final LinearLayout rlItem;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSchool;
    @NonNull
    public final TextView tvScore;
    private TeacherBean mBean;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio button is located by id, in slot 6, and it has no binding expression.
        sViewsWithIds.put(R.id.rb_assist_teacher, 6);
    }

    public ItemSelectAssistTeacherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings= mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.civAssistPortrait= (CircleImageView)bindings[1];
        this.civAssistPortrait.setTag((Object)null);
        // Like all views found by id, the radio button keeps its tag because nothing clears it.
        this.rbAssistTeacher= (RadioButton)bindings[6];
        this.rlItem= (LinearLayout)bindings[0];
        this.rlItem.setTag((Object)null);
        this.tvLeft= (TextView)bindings[5];
        this.tvLeft.setTag((Object)null);
        this.tvName= (TextView)bindings[2];
        this.tvName.setTag((Object)null);
        this.tvSchool= (TextView)bindings[3];
        this.tvSchool.setTag((Object)null);
        this.tvScore= (TextView)bindings[4];
        this.tvScore.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // The constructor's call lands here, replacing the initial -1 so only bits 1 and 2
            // remain in use.
            this.mDirtyFlags= 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0){
                return true;
            }
            return false;
        }
    }

    /**
     * A bean passed under id 11 goes to setBean; any other id leaves the binding unchanged and
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet= true;
        switch(variableId){
            case 11:
                setBean((TeacherBean)variable);
                break;
            default:
                variableSet= false;
        }
        return variableSet;
    }

    public void setBean(@Nullable TeacherBean Bean) {
        this.mBean= Bean;
        synchronized(this){
            // The lock keeps this OR from racing with executeBindings, which reads and zeroes the
            // same field.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public TeacherBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String scoreString= null;
        long dirtyFlags= 0;
        // Taking and clearing the flags together means any setBean call that arrives during the
        // pass triggers another one.
        synchronized(this){
            dirtyFlags= this.mDirtyFlags;
            this.mDirtyFlags= 0;
        }
        TeacherBean bean= this.mBean;
        String teacherName= null;
        String leftNumText= null;
        String school= null;
        String head= null;
        if((dirtyFlags & 3) != 0){
            int left= 0;
            String score= null;
            // With a null bean, the name, school and image source stay null and left stays 0.
            if(bean != null){
                teacherName= bean.getTeacher();
                score= bean.getScore();
                left= bean.getLeft();
                school= bean.getSchool();
                head= bean.getHead();
            }
            // The view's resources supply the prefix text, and string concatenation appends the
            // score. A score of "4.5" comes after the prefix as "4.5", while a null score turns
            // into the four characters null.
            scoreString= this.tvScore.getResources().getString(R.string.teacher_point) + score;
            // The int count is appended in decimal, so a bean with left 3 shows the num_left text
            // followed by "3".
            leftNumText= this.tvLeft.getResources().getString(R.string.num_left) + left;
        }
        if((dirtyFlags & 3) != 0){
            // The portrait URL or path goes to ImageBindingUtils; how a null value is handled
            // there is up to that helper.
            ImageBindingUtils.loadImage(this.civAssistPortrait, head);
            TextViewBindingAdapter.setText(this.tvLeft, leftNumText);
            TextViewBindingAdapter.setText(this.tvName, teacherName);
            TextViewBindingAdapter.setText(this.tvSchool, school);
            TextViewBindingAdapter.setText(this.tvScore, scoreString);
        }
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns the binding already linked to the new
        // root.
        return (ItemSelectAssistTeacherBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_assist_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_select_assist_teacher, null, false), component);
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectAssistTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Accepts only a root tagged for this layout. Any other view raises a RuntimeException
        // that names the tag it found.
        if ("layout/item_select_assist_teacher_0".equals(view.getTag())) {
            return new ItemSelectAssistTeacherBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
