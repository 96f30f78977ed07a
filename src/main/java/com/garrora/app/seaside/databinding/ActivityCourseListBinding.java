/*
 * Holds typed references to a Toolbar, a LinearLayout, a SwipeRefreshLayout and a RecyclerView,
 * all inside a LinearLayout root. inflate and bind both produce an instance through the
 * constructor. The constructor splits one five-slot array from mapBindings into the fields and
 * then requests the first rebind. The dirty flag is the only shared state, accessed under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings. The layout binds no
 * expressions, so a rebind just resets the flag.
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

public class ActivityCourseListBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 4: toolbar, the LinearLayout with id ll_no_course, the swipe layout,
        // then the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_no_course, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.rv_course_list, 4);
    }
    // views
    public final android.widget.LinearLayout llNoCourse;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvCourseList;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCourseListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // llNoCourse and the root are both LinearLayout, so swapping indexes 0 and 2 would not
        // throw; each field would silently get the other view.
        this.llNoCourse = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root is captured.
        this.mboundView0.setTag(null);
        this.rvCourseList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for -1 or 1, and not pending only after executeBindings has zeroed
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused; none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is never a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is captured and zeroed under one lock, so a concurrent invalidateAll leaves
            // it set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The result is attached to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityCourseListBinding>inflate(inflater, R.layout.activity_course_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then lets bind() verify the tag.
        return bind(inflater.inflate(R.layout.activity_course_list, null, false), bindingComponent);
    }
    public static ActivityCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's root tag, reporting the tag it found.
        if (!"layout/activity_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseListBinding(bindingComponent, view);
    }
}
