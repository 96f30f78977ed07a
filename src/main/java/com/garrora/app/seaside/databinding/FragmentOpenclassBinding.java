/*
 * Wraps the fragment_openclass layout, whose only bound view is the FrameLayout root. The inflate
 * and bind methods produce and check the tagged tree, and the constructor takes the root from a
 * one-slot array. The dirty flag shared by invalidateAll, hasPendingBindings and executeBindings
 * only records whether the scheduled rebind has happened.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.app.seaside.R;

public class FragmentOpenclassBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no child view has an id to map, so mapBindings fills only slot 0, with the
        // root.
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;

    public FragmentOpenclassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 1 is the root slot alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root, so bind rejects this view if it is passed in again.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    /**
     * All bits are set until the constructor body calls invalidateAll; Java runs this initializer
     * after super returns and before that body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentOpenclassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOpenclassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOpenclassBinding>inflate(inflater, R.layout.fragment_openclass, root, attachToRoot, bindingComponent);
    }
    public static FragmentOpenclassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOpenclassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind, so a layout lacking the
        // expected tag fails here as well.
        return bind(inflater.inflate(R.layout.fragment_openclass, null, false), bindingComponent);
    }
    public static FragmentOpenclassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOpenclassBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_openclass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOpenclassBinding(bindingComponent, view);
    }
}
