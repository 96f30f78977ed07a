/*
 * Gives the activity_preview_image layout typed fields for its navigation bar, its useIt text view
 * and its view pager, so callers skip findViewById. Every inflate and bind overload ends in the
 * constructor. The constructor walks the view tree once with mapBindings, casts each slot to its
 * field and marks the binding dirty. The layout declares no variables and no observed fields, so
 * the dirty flag only records whether the scheduled executeBindings has run yet.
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

public class ActivityPreviewImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the tagged
        // root, so ids start at 1 and must stay below the size of 4 passed in the constructor.
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.useIt, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.garrora.app.seaside.widget.NavigationBar navBar;
    public final android.widget.TextView useIt;
    public final android.support.v4.view.ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityPreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // A cast throws ClassCastException if the view found at that slot has another type, so a
        // view type changed in the layout needs the matching field type changed here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind checks, so passing
        // this same root to bind again throws.
        this.mboundView0.setTag(null);
        this.navBar = (com.garrora.app.seaside.widget.NavigationBar) bindings[1];
        this.useIt = (android.widget.TextView) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 (every bit set) with the single bit 0x1, the only flag a
                // layout without variables needs, then schedules executeBindings.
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
        // The layout declares no variables, so every variable id is rejected with false.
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
        // no expressions: views are only looked up
    }

    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPreviewImageBinding>inflate(inflater, R.layout.activity_preview_image, root, attachToRoot, bindingComponent);
    }
    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreviewImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the root's layout parameters are not
        // resolved against any parent; the result still passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_preview_image, null, false), bindingComponent);
    }
    public static ActivityPreviewImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPreviewImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_preview_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPreviewImageBinding(bindingComponent, view);
    }
}
