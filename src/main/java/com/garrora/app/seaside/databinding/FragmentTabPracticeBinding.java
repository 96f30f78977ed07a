/*
 * Gives typed access to the practice tab's toolbar, empty-state text, swipe-refresh container and
 * list. It matches the homework tab's binding except that the refresh container is the support
 * library's SwipeRefreshLayout. Callers get an instance from inflate, or from bind on a view that
 * carries the layout marker tag. The constructor maps the tree once into a five-slot array and
 * casts each slot, and the dirty flag then only tracks rebind requests.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentTabPracticeBinding extends ViewDataBinding {

    /**
     * Null means no included layouts, so only the views in sViewsWithIds get slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide which array entry each field is read from. For example,
        // R.id.recyclerView maps to 4, so recyclerView is cast from bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_no_sub_bg, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView tvNoSubBg;

    public FragmentTabPracticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the root at 0 and the four mapped ids at 1 to 4. A wrong view type
        // under any of those ids throws ClassCastException during the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker. Once it is cleared, a second bind on this
        // same view fails the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvNoSubBg = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind. Because mDirtyFlags started with all bits
        // set, the flag is nonzero either way until the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no expression in the layout needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true exactly while mDirtyFlags is nonzero, reading it under the instance lock
        // that the writers use.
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
        // Nothing is observed, because the super constructor got a count of 0, so no change can
        // apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them in one locked step keeps hasPendingBindings
            // consistent with this run.
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentTabPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation here goes through DataBindingUtil with the given parent and attach flag
        // instead of calling bind directly.
        return DataBindingUtil.<FragmentTabPracticeBinding>inflate(inflater, R.layout.fragment_tab_practice, root, attachToRoot, bindingComponent);
    }
    public static FragmentTabPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabPracticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the inflated root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_tab_practice, null, false), bindingComponent);
    }
    public static FragmentTabPracticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTabPracticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the plain tag equals this layout's marker string, which rejects both other
        // layouts and already-bound roots.
        if (!"layout/fragment_tab_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabPracticeBinding(bindingComponent, view);
    }
}
