/*
 * Wraps the item_course_option layout, whose root is a single RadioButton, and exposes that button
 * as rbItem. No data is bound, so each executeBindings pass only clears the dirty flag. Callers
 * obtain an instance through inflate or bind and then set the button's state directly.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.garrora.app.seaside.R;

public class ItemCourseOptionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    public final RadioButton rbItem;

    public ItemCourseOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the RadioButton is itself the root, at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rbItem = (RadioButton) bindings[0];
        // The root's tag is cleared once captured, and setRootTag below then stores this binding
        // on that view.
        this.rbItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, because the layout reads no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag so that hasPendingBindings returns false; the button itself is never touched
     * here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseOptionBinding) DataBindingUtil.inflate(inflater, R.layout.item_course_option, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check to the new root.
        return bind(inflater.inflate(R.layout.item_course_option, null, false), bindingComponent);
    }

    public static ItemCourseOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout is rejected with a RuntimeException that reports the
        // tag it carries.
        if ("layout/item_course_option_0".equals(view.getTag())) {
            return new ItemCourseOptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
