/*
 * Gives typed access to the single name text in a course filter option item. The item's root is a
 * FrameLayout. Callers get an instance from an inflate overload or from bind on an inflated view
 * that carries this layout's marker tag. The constructor maps the root and the text into a
 * two-slot array. The layout binds no data, so the flag methods only record a rebind request and
 * clear it.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class ItemCourseFilterSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.name maps to slot 1 of the bindings array, and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
    }

    private final FrameLayout mboundView0;
    public final TextView name;

    public ItemCourseFilterSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 2 is the root plus name. The root is cast to FrameLayout and name to TextView,
        // so other view types throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker from the root's plain tag, so a repeated bind on this view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        setRootTag(root);
        // The first rebind request. When it runs, it only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 1 or 0 is ever stored after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches invalidateAll and executeBindings. The result is true only while a
            // rebind is still pending.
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
        // With 0 observed fields, no change callback can apply to this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pending flag is cleared inside the lock so that hasPendingBindings sees the
            // finished rebind.
            mDirtyFlags = 0;
        }
        // No expressions: the views are only handed out.
    }

    /**
     * All bits are set initially, and the constructor's invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil. The view is added to that
        // parent only when attachToRoot is true.
        return DataBindingUtil.<ItemCourseFilterSelectBinding>inflate(inflater, R.layout.item_course_filter_select, root, attachToRoot, bindingComponent);
    }
    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseFilterSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no container layout params. bind then checks the new root's tag.
        return bind(inflater.inflate(R.layout.item_course_filter_select, null, false), bindingComponent);
    }
    public static ItemCourseFilterSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseFilterSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker. Views from other layouts, or roots already
        // bound, throw here.
        if (!"layout/item_course_filter_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseFilterSelectBinding(bindingComponent, view);
    }
}
