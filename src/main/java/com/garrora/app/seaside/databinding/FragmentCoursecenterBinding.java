/*
 * Wraps the fragment_coursecenter view tree and exposes its toolbar, grade label, filter, tab
 * indicator and ViewPager, all found by id. There are no variables or observed objects:
 * setVariable and onFieldChange always return false, and executeBindings only clears mDirtyFlags.
 * Callers use the static inflate or bind methods, then set up the exposed views themselves.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.garrora.app.seaside.R;

public class FragmentCoursecenterBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is kept for the root, which is not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView filter;
    /**
     * Only invalidateAll and the constructor set this. Bit 1 means a rebind is pending, and -1 is
     * the starting value.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final ScrollIndicatorView moretabIndicator;

    public final Toolbar toolBar;

    public final TextView tvSelectGrade;

    public final ViewPager viewPager;

    protected void executeBindings() {
        synchronized (this) {
            // The value is read and reset together under the lock. No view depends on it, so a
            // pass writes nothing.
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, DataBindingComponent dataBindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class matched to this layout
        // id.
        return (FragmentCoursecenterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_coursecenter, viewGroup, z, dataBindingComponent);
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, and then goes through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.fragment_coursecenter, null, false), dataBindingComponent);
    }

    public static FragmentCoursecenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCoursecenterBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Any view whose tag is not this layout's marker causes a RuntimeException that includes
        // the tag actually found.
        if ("layout/fragment_coursecenter_0".equals(view.getTag())) {
            return new FragmentCoursecenterBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of these calls, which the casts in the constructor rely
        // on.
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.tv_select_grade, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.moretab_indicator, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public FragmentCoursecenterBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is 0 because this layout observes no objects.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size of 6 covers the root at slot 0 plus the five mapped views. A smaller size would
        // make the higher indices in the casts below fail.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.filter = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then points the root at this binding so
        // DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        this.moretabIndicator = (ScrollIndicatorView) bindings[4];
        this.toolBar = (Toolbar) bindings[1];
        this.tvSelectGrade = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 only marks a rebind as pending, since executeBindings changes no view.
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

    public boolean setVariable(int i, Object obj) {
        // No variable ids exist, so every id, including 11, reports as not handled.
        return false;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No objects are registered, so no field change can mark the binding dirty.
        return false;
    }
}
