/*
 * Binds the hint screen's layout, whose root is a linear layout and whose one id-tagged view is
 * the navigation bar, to typed fields, and tracks through a word of dirty flags whether a rebind
 * is pending. Every inflate or bind overload ends in the constructor, which maps the views, stores
 * navBar, attaches itself to the root and invalidates. Code that writes or reads the flags holds
 * the instance lock, and executeBindings only resets them because no view is filled from data.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ActivityActivityHintBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // navBar takes slot 1 of the mapped array; the array size of 2 in the constructor covers
        // slot 0 for the root and slot 1 for navBar.
        sViewsWithIds.put(R.id.navBar, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.garrora.app.seaside.widget.NavigationBar navBar;

    /**
     * Begins with every bit set, so the binding counts as dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityActivityHintBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done with it, so calling bind again
        // with this same view would fail the tag check.
        this.mboundView0.setTag(null);
        this.navBar = (com.garrora.app.seaside.widget.NavigationBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2, so an earlier 0x1 from a
                // field change is replaced rather than kept alongside it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 78 is acknowledged but nothing is kept, the same as in setTopBean; other ids return
     * false, so the caller learns that the layout lacks that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 78 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTopBean(@Nullable com.garrora.app.seaside.bean.TopBarBean TopBean) {
        // not used, ignore
    }
    /**
     * Returns null in every case, because setTopBean keeps no reference.
     */
    public com.garrora.app.seaside.bean.TopBarBean getTopBean() {
        return null;
    }

    /**
     * The base class calls this when an object observed at a local field id changes; only local id
     * 0 is routed, to onChangeTopBean, and false means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBean((com.garrora.app.seaside.bean.TopBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBean(com.garrora.app.seaside.bean.TopBarBean TopBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock, so bits set while this runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // returns the binding for this layout.
        return (ActivityActivityHintBinding)DataBindingUtil.<ActivityActivityHintBinding>inflate(inflater, com.garrora.app.seaside.R.layout.activity_activity_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityActivityHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.activity_activity_hint, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityActivityHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityActivityHintBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, is rejected with a
        // RuntimeException.
        if (!"layout/activity_activity_hint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityActivityHintBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): topBean
        flag 1 (0x2L): null
    flag mapping end*/
}
