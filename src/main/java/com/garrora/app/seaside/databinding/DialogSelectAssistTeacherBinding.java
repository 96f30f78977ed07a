/*
 * Gives typed access to the dialog_select_assist_teacher layout: an ImageView iv_close, a
 * RecyclerView and a btn_finish Button under a LinearLayout root. Each inflate or bind path ends
 * in the constructor, which maps the views once into final fields, clears the root's layout tag
 * and queues a binding pass. With no variables or observed fields, that pass only resets the dirty
 * flag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class DialogSelectAssistTeacherBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns iv_close to slot 1, rv_select_assist_teacher to 2 and btn_finish to 3, with the root
     * at 0. The casts in the constructor read these same slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_select_assist_teacher, 2);
        sViewsWithIds.put(R.id.btn_finish, 3);
    }
    // views
    public final android.widget.Button btnFinish;
    public final android.widget.ImageView ivClose;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvSelectAssistTeacher;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogSelectAssistTeacherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses four slots, for the root and the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // If a view under one of these ids is of another type, the cast throws ClassCastException.
        this.btnFinish = (android.widget.Button) bindings[3];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectAssistTeacher = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the -1 with 0x1 and requests a rebind; the pass itself has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zeroed under one lock so a parallel invalidateAll is not lost.
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given component and attaches to root when attachToRoot
        // is true.
        return DataBindingUtil.<DialogSelectAssistTeacherBinding>inflate(inflater, R.layout.dialog_select_assist_teacher, root, attachToRoot, bindingComponent);
    }
    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAssistTeacherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the tree is detached and goes through bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_select_assist_teacher, null, false), bindingComponent);
    }
    public static DialogSelectAssistTeacherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAssistTeacherBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws RuntimeException before any binding exists.
        if (!"layout/dialog_select_assist_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectAssistTeacherBinding(bindingComponent, view);
    }
}
