/*
 * Wraps the media_layout layout, whose only mapped view is the root LinearLayout, so no child
 * views are exposed as fields. bind validates the root's tag. The constructor then maps and untags
 * that root, registers this binding on it and schedules a first pass. After that, the dirty flags
 * only track whether a pass is pending.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.MediaControlBean;

public class MediaLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views looked up by id.
        sViewsWithIds = null;
    }

    public MediaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable local field, the slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings is asked for a single slot, and only slot 0, the root, is used, so the array
        // itself is not kept.
        this.mboundView0 = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, replacing the all-ones start value, and requests the first rebind.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing the flags under the lock is the whole pass. Afterwards
            // hasPendingBindings returns false until something marks the binding dirty again.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 11 is reported as handled. Any other id returns false, so the caller can
        // tell it was not recognised.
        switch (variableId) {
            case 11:
                return true;
            default:
                return false;
        }
    }

    public void setBean(@Nullable MediaControlBean bean) {
    }

    @Nullable
    public MediaControlBean getBean() {
        return null;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((MediaControlBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the observed MediaControlBean marks bit 1; other field ids return false
     * and leave the flags unchanged.
     */
    private boolean onChangeBean(MediaControlBean bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MediaLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.media_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.media_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MediaLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MediaLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException carrying the actual tag when the root was not inflated from
        // media_layout.
        if ("layout/media_layout_0".equals(view.getTag())) {
            return new MediaLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
