/*
 * Binds the layout_answer_input layout. A static inflate or bind call checks the root view's tag,
 * and the constructor then maps the root LinearLayout, the EditText and the submit TextView into
 * fields and schedules a first binding pass. No view content is set from data here. The dirty-flag
 * word only records that a pass is pending, which hasPendingBindings reports and executeBindings
 * clears. Callers reach inputEdit and inputSubmit directly through the public fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EditText inputEdit;
    public final TextView inputSubmit;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots of the array mapBindings returns: inputEdit goes to slot 1 and
        // inputSubmit to slot 2, while slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputEdit, 1);
        sViewsWithIds.put(R.id.inputSubmit, 2);
    }

    public LayoutAnswerInputBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable local field slot, the slot 0 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Starts with every bit set. invalidateAll below replaces this with 2, which is still
        // non-zero, so the binding counts as pending until the first pass runs.
        this.mDirtyFlags = -1;
        // Walks the view tree and fills an array of three slots, 0 to 2, matching the indices read
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inputEdit = (EditText) bindings[1];
        this.inputSubmit = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags inside the lock, so a bit set from another thread after
            // this point is kept for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any bits set earlier are replaced.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings to run later rather than running it here.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAnswer((AnswerBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles change reports for the observed AnswerBean in slot 0. Only field id 0 marks bit 1
     * and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeAnswer(AnswerBean Answer, int fieldId) {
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
    public static LayoutAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAnswerInputBinding) DataBindingUtil.inflate(inflater, R.layout.layout_answer_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached and no parent layout params
        // apply, then validates and wraps it through bind.
        return bind(inflater.inflate(R.layout.layout_answer_input, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAnswerInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other tag, or none, raises a
        // RuntimeException, so a view from another layout fails here.
        if ("layout/layout_answer_input_0".equals(view.getTag())) {
            return new LayoutAnswerInputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
