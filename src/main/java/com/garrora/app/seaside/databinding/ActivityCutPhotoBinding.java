/*
 * Exposes a NavigationBar, an ImageView and a TextView from a layout with a LinearLayout root,
 * without repeated view lookups. Instances come from inflate or bind, which both call the
 * constructor. The constructor reads a four-slot array from mapBindings and assigns each slot to a
 * field. invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags
 * under the instance lock. No expressions are bound, so executeBindings clears the flag and
 * nothing more.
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

public class ActivityCutPhotoBinding extends ViewDataBinding {
    /**
     * Null: no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go to the navBar, imageView and confirm ids, in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navBar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    // views
    public final android.widget.TextView confirm;
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout mboundView0;
    public final com.garrora.app.seaside.widget.NavigationBar navBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCutPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root 0, NavigationBar 1, ImageView 2, TextView 3. A type mismatch at any
        // index throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirm = (android.widget.TextView) bindings[3];
        this.imageView = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after the root is captured.
        this.mboundView0.setTag(null);
        this.navBar = (com.garrora.app.seaside.widget.NavigationBar) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held so this write does not race the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // -1 or 1 counts as pending; 0 means the last rebind already ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take the flags and reset them in one lock; an invalidateAll after this sets them
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityCutPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCutPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attached to root only if attachToRoot is true.
        return DataBindingUtil.<ActivityCutPhotoBinding>inflate(inflater, R.layout.activity_cut_photo, root, attachToRoot, bindingComponent);
    }
    public static ActivityCutPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCutPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_cut_photo, null, false), bindingComponent);
    }
    public static ActivityCutPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCutPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Anything but this layout's root tag throws, with the tag shown in the message.
        if (!"layout/activity_cut_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCutPhotoBinding(bindingComponent, view);
    }
}
