/*
 * Binds a layout whose only tracked view is its root LinearLayout and which has no variables or
 * expressions, so a bind updates no views. invalidateAll and executeBindings only set and clear a
 * single dirty bit. The static inflate and bind helpers create instances after checking the root's
 * tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;

public class ItemTocorrectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id, so mapBindings relies only on binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemTocorrectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind checks the root's tag before this constructor runs, and the tag is cleared here
        // once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there are no variables to track separately;
            // hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since this binding declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // No bound expressions; only clear the pending flags.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemTocorrectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTocorrectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTocorrectBinding) DataBindingUtil.inflate(inflater, R.layout.item_tocorrect, root, attachToRoot, bindingComponent);
    }

    public static ItemTocorrectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTocorrectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The overloads that take a parent defer to DataBindingUtil, while this one inflates
        // detached and validates through bind.
        return bind(inflater.inflate(R.layout.item_tocorrect, null, false), bindingComponent);
    }

    public static ItemTocorrectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTocorrectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker string throws, with the tag found in the
        // message.
        if (!"layout/item_tocorrect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTocorrectBinding(bindingComponent, view);
        }
    }
}
