/*
 * Exposes the activity_select_grade layout's ivBack image view and rvGradeStageList recycler view
 * as typed fields. All static inflate and bind methods reach the constructor, which maps the tree
 * into three slots, casts them and invalidates. Because the layout has no variables, setVariable
 * refuses every id, onFieldChange never fires, and executeBindings only clears the dirty flag that
 * invalidateAll set.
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

public class ActivitySelectGradeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // ivBack takes slot 1 and rvGradeStageList slot 2; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.rv_grade_stage_list, 2);
    }
    // views
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvGradeStageList;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectGradeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag means bind rejects this root if it is passed in again.
        this.mboundView0.setTag(null);
        // Throws ClassCastException if the view at slot 2 is not a RecyclerView.
        this.rvGradeStageList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit 0x1 in place of the initial -1 and asks for a rebind, so
                // hasPendingBindings reports true until it runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused with false, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivitySelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and attaches it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivitySelectGradeBinding>inflate(inflater, R.layout.activity_select_grade, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectGradeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent skips DataBindingUtil and routes the fresh view through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_select_grade, null, false), bindingComponent);
    }
    public static ActivitySelectGradeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectGradeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound here with its tag cleared, fails
        // this check.
        if (!"layout/activity_select_grade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectGradeBinding(bindingComponent, view);
    }
}
