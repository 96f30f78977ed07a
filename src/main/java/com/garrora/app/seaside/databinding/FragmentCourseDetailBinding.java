/*
 * Gives the fragment_course_detail layout direct references to a RecyclerView and a TextView, both
 * found under a LinearLayout root in a single pass over the view tree. The static inflate
 * overloads and the two bind methods all lead to the constructor, and bind rejects a root whose
 * tag names another layout. No variables or expressions are bound, so executeBindings only clears
 * the pending flag that invalidateAll sets.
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

public class FragmentCourseDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the text view slot 2, and the root keeps slot 0, so
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.tv_view_course_detail, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvViewCourseDetail;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these slots. Changing the order in sViewsWithIds without
        // changing the indexes here would hand a view to a field of the wrong type.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.tvViewCourseDetail = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 exists, because the layout has no expressions to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any invalidateAll, and false again once executeBindings
            // has cleared the flags.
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
            // Clearing under the lock ends the pending state at once, so a concurrent
            // invalidateAll sets the flag again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCourseDetailBinding>inflate(inflater, R.layout.fragment_course_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and then checked by bind, so a mismatched layout
        // throws here.
        return bind(inflater.inflate(R.layout.fragment_course_detail, null, false), bindingComponent);
    }
    public static FragmentCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCourseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for a null tag too, since the literal's equals returns false for null.
        if (!"layout/fragment_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCourseDetailBinding(bindingComponent, view);
    }
}
