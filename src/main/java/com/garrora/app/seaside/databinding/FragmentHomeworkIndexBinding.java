/*
 * Holds typed references to the views of the homework index layout: a root frame, an empty-state
 * frame, two text views, a swipe-refresh container and a recycler list. It binds no data to them.
 * With no variables, setVariable and onFieldChange always return false and executeBindings only
 * clears the dirty bits, so callers drive these views directly through the public fields. The
 * static inflate and bind methods create it and reject a root whose tag is not this layout's.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class FragmentHomeworkIndexBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot in the bindings array for each id-only view; the constructor reads those
     * slots to fill the public fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.noData, 1);
        sViewsWithIds.put(R.id.tv_no_homework_all, 2);
        sViewsWithIds.put(R.id.tv_no_homework_today, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.FrameLayout noData;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.garrora.app.core.widget.SuperSwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.TextView tvNoHomeworkAll;
    public final android.widget.TextView tvNoHomeworkToday;

    public FragmentHomeworkIndexBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because no variable is bound.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other five views are found by id.
        this.mboundView0.setTag(null);
        this.noData = (android.widget.FrameLayout) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefreshLayout = (com.garrora.app.core.widget.SuperSwipeRefreshLayout) bindings[4];
        this.tvNoHomeworkAll = (android.widget.TextView) bindings[2];
        this.tvNoHomeworkToday = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because executeBindings tests no mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist for this layout, so every call reports failure.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass, which makes hasPendingBindings return false once
        // the first rebind has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentHomeworkIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkIndexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeworkIndexBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_homework_index, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeworkIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkIndexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_homework_index, null, false), bindingComponent);
    }
    public static FragmentHomeworkIndexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeworkIndexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the tag differs, for example for a view from another
        // layout.
        if (!"layout/fragment_homework_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeworkIndexBinding(bindingComponent, view);
    }
}
