/*
 * Binds a course-class list item whose CardView root wraps an included item_course_content layout,
 * held as an ItemCourseContentBinding. It has no variables of its own. invalidateAll,
 * hasPendingBindings and executeBindings each also act on the included binding, so refreshing or
 * flushing this row does the same for the inner content.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;

public class ItemCourseclasslistBinding extends ViewDataBinding {

    /**
     * One include inside the root view at slot 0; the item_course_content layout is placed in slot
     * 1 of the bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"item_course_content"},
                new int[]{1},
                new int[]{R.layout.item_course_content}
        );
        // No views are looked up by id; every field comes from the root or the include.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final ItemCourseContentBinding mboundView0;
    private final CardView mboundView01;

    public ItemCourseclasslistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the CardView root at 0 and the included binding at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ItemCourseContentBinding) bindings[1];
        this.mboundView01 = (CardView) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCourseclasslistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseclasslistBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemCourseclasslistBinding>inflate(inflater, R.layout.item_courseclasslist, root,
                        attachToRoot, bindingComponent);
    }

    public static ItemCourseclasslistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseclasslistBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_courseclasslist, null, false), bindingComponent);
    }

    public static ItemCourseclasslistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseclasslistBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_courseclasslist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseclasslistBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, so 1 is the full-refresh value.
            mDirtyFlags = 1;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately
        // for its views to be rewritten.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Writes no views itself; its whole update step is flushing the include's pending
        // bindings.
        mboundView0.executePendingBindings();
    }
}
