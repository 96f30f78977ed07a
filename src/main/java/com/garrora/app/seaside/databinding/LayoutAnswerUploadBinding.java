/*
 * Wraps the layout_answer_upload layout. bind checks the root view's tag, and the constructor maps
 * the root LinearLayout and the texts TextView; callers then use the public texts field directly.
 * The dirty-flag word only tracks whether a binding pass is pending, and executeBindings sets no
 * view property from data.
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
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerUploadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView texts;

    static {
        sIncludes = null;
        // Only texts needs an id lookup. It lands in slot 1, with slot 0 being the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texts, 1);
    }

    public LayoutAnswerUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable local field slot, matching the single case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1;
        // Array of two slots, read below as index 0 and index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found by id through sViewsWithIds, so unlike the root it has no binding tag to clear.
        this.texts = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and reset happen under the lock, so hasPendingBindings turns false once
            // this runs.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any earlier bits are replaced.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after
            // invalidateAll or a field-0 change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 4:
                return true;
            default:
                return false;
        }
    }

    public void setAnswer(@Nullable AnswerBean answer) {
    }

    @Nullable
    public AnswerBean getAnswer() {
        return null;
    }

    /**
     * Dispatches a change from observed slot 0 to onChangeAnswer; any other slot yields false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAnswer((AnswerBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAnswer(AnswerBean Answer, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 1 and reports the change as handled; other ids are ignored.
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
    public static LayoutAnswerUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAnswerUploadBinding) DataBindingUtil.inflate(inflater, R.layout.layout_answer_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAnswerUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.layout_answer_upload, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAnswerUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag, such as a view inflated from another layout, throws a
        // RuntimeException that shows the tag it found.
        if ("layout/layout_answer_upload_0".equals(view.getTag())) {
            return new LayoutAnswerUploadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
