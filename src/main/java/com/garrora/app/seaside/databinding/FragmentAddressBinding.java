/*
 * Gives the fragment_address layout a direct reference to its RecyclerView, looked up once under a
 * LinearLayout root when the binding is built. Every inflate overload ends either in
 * DataBindingUtil or in bind, and both create the binding through the constructor. The binding
 * declares no variables. Its flag only tracks whether the first rebind pass has run, or whether
 * invalidateAll has asked for another.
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

public class FragmentAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 because slot 0 belongs to the root. The constructor
        // therefore maps 2 slots.
        sViewsWithIds.put(R.id.rv_address, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvAddress;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree from root and fills the array by slot. The root's tag is
        // then replaced so that the root points at this binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAddress = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no expression needs its own dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // The swap happens under the same lock as invalidateAll, so a flag set during a pass
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddressBinding>inflate(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Unlike the overload with a parent, this one checks the tag explicitly through bind
        // before building the binding.
        return bind(inflater.inflate(R.layout.fragment_address, null, false), bindingComponent);
    }
    public static FragmentAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag or for a root from another layout, and prints the tag that was
        // found.
        if (!"layout/fragment_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressBinding(bindingComponent, view);
    }
}
