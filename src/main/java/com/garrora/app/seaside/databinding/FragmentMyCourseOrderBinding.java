/*
 * Gives typed access to the FrameLayout root of the fragment_my_course_order layout and to three
 * views in it that have ids. The static inflate and bind methods create or check the tagged view
 * tree and pass it to the constructor. The constructor fills the public fields from the slot array
 * that mapBindings returns. The layout has no variables or observables, so the dirty flag shared
 * by invalidateAll, hasPendingBindings and executeBindings only records whether the scheduled
 * rebind has run.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class FragmentMyCourseOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * ids take slots 1 to 3, and the constructor's casts must use the same numbers:
     * R.id.recyclerView maps to slot 2 and is read back as bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_has_unfinish_order, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noMessage, 3);
    }

    private final FrameLayout mboundView0;
    public final View noMessage;
    public final RecyclerView recyclerView;
    public final TextView tvHasUnfinishOrder;

    public FragmentMyCourseOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root slot plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, so passing this root to bind a second time fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.noMessage = (View) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvHasUnfinishOrder = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist; while the flag is nonzero,
                // hasPendingBindings returns true.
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
     * The field initializer sets every bit, and it runs before the constructor body calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMyCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyCourseOrderBinding>inflate(inflater, R.layout.fragment_my_course_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyCourseOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCourseOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_course_order, null, false), bindingComponent);
    }
    public static FragmentMyCourseOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCourseOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Putting the literal first makes a null tag fail this check with the RuntimeException
        // below instead of a NullPointerException.
        if (!"layout/fragment_my_course_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCourseOrderBinding(bindingComponent, view);
    }
}
