/*
 * Binds the item_course_filter layout, whose LinearLayout root includes item_course_content. The
 * included part gets its own ItemCourseContentBinding, and this class relays lifecycle calls to
 * it. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag
 * and then the included binding, so a caller can treat the outer binding as one unit. No variables
 * exist here, so setVariable and onFieldChange always return false.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ItemCourseFilterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final ItemCourseContentBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        sIncludes = new IncludedLayouts(2);
        // The root, index 0, includes item_course_content; the binding for that include is placed
        // in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"item_course_content"}, new int[]{1}, new int[]{R.layout.item_course_content});
        sViewsWithIds = null;
    }

    public ItemCourseFilterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the included binding at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 1 holds a binding object, not a View, so it is cast to ItemCourseContentBinding.
        this.mboundView0 = (ItemCourseContentBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Cascades, so the included binding is also marked dirty and rebinds on its next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear. Pending work in the included binding
        // still counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The included binding is executed on every pass of this one, so its pending flag is
        // consumed in the same pass.
        this.mboundView0.executePendingBindings();
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseFilterBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_filter, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_course_filter, null, false), bindingComponent);
    }

    public static ItemCourseFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseFilterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_course_filter_0".equals(view.getTag())) {
            return new ItemCourseFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
