/*
 * Gives typed access to the LinearLayout root of the fragment_photofolder layout, its
 * NavigationBar and its RecyclerView. Construction goes through inflate or bind, which yield a
 * tagged tree, and the constructor fills the fields from a three-slot array made by mapBindings.
 * With no variables or observables, the dirty flag shared by invalidateAll, hasPendingBindings and
 * executeBindings only shows whether the one scheduled rebind has run.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.NavigationBar;

public class FragmentPhotofolderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so navBar and recyclerView take slots 1 and 2, the indexes read
     * back in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final LinearLayout mboundView0;
    public final NavigationBar navBar;
    public final RecyclerView recyclerView;

    public FragmentPhotofolderBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields to the base class, matching the onFieldChange below, which
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar = (NavigationBar) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Requests the first rebind; until executeBindings runs, hasPendingBindings returns true.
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

    /**
     * Accepts no variable id, so every call returns false and leaves the binding untouched.
     */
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
     * All bits are set here, then the flag is 0x1 after the constructor's invalidateAll, then 0
     * after executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentPhotofolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds this binding; it attaches only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentPhotofolderBinding>inflate(inflater, R.layout.fragment_photofolder, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhotofolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_photofolder, null, false), bindingComponent);
    }
    public static FragmentPhotofolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhotofolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is missing or names another layout, before any cast in the
        // constructor can fail.
        if (!"layout/fragment_photofolder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotofolderBinding(bindingComponent, view);
    }
}
