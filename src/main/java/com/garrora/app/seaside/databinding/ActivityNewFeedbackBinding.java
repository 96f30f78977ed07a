/*
 * Binds the activity_new_feedback layout, exposing two edit fields, three text views and the
 * toolbar as typed fields so the screen can read and set them directly. A factory method produces
 * the view tree, bind validates the root's layout tag, and the constructor pulls each tagged view
 * out of a seven-slot array by index. No variables or expressions are declared, so the shared
 * dirty-flag word only tracks whether a rebind is pending. executeBindings clears it and touches
 * no view.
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

public class ActivityNewFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot; slot 0 is reserved for the root, leaving slots 1 to
        // 6 for the six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.topSubmit, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.info, 6);
    }
    // views
    public final android.widget.EditText content;
    public final android.widget.EditText info;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView number;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView topSubmit;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityNewFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array length 7 is the root plus six ids; it must cover the highest slot used, 6, or
        // bindings[6] would be out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[4];
        this.info = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so bind's tag check does not accept this root
        // again.
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.topSubmit = (android.widget.TextView) bindings[3];
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the word.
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the lock: an invalidateAll racing with this method
            // either lands before the reset or leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityNewFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNewFeedbackBinding>inflate(inflater, R.layout.activity_new_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.activity_new_feedback, null, false), bindingComponent);
    }
    public static ActivityNewFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, quoting the tag found, for any view not inflated from this
        // layout.
        if (!"layout/activity_new_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewFeedbackBinding(bindingComponent, view);
    }
}
