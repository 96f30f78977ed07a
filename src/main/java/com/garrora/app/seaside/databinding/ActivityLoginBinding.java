/*
 * Binds the activity_login layout by locating ten views by id and exposing them as public fields.
 * These are two text input layouts with their EditTexts, two clear icons, a back icon, a button
 * and two text links. The constructor fills all of them from one mapBindings pass over the tree,
 * tags the root with this binding and requests one rebind. No variables or expressions are
 * declared, so setVariable refuses every id and executeBindings only resets the dirty flag. Every
 * static factory reaches the constructor through bind or DataBindingUtil, so the same tag check
 * applies.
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

public class ActivityLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.til_account, 2);
        sViewsWithIds.put(R.id.account, 3);
        sViewsWithIds.put(R.id.del_account, 4);
        sViewsWithIds.put(R.id.til_password, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.del_password, 7);
        sViewsWithIds.put(R.id.button, 8);
        sViewsWithIds.put(R.id.tv_to_reset_password, 9);
        // Indices run 1 to 10 in layout order. For example, R.id.password maps to 6, so the
        // constructor casts bindings[6] to EditText, and reordering these entries requires
        // matching changes to the casts.
        sViewsWithIds.put(R.id.tv_to_regist, 10);
    }
    // views
    public final android.widget.EditText account;
    public final android.widget.ImageView back;
    public final android.widget.Button button;
    public final android.widget.ImageView delAccount;
    public final android.widget.ImageView delPassword;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText password;
    public final android.support.design.widget.TextInputLayout tilAccount;
    public final android.support.design.widget.TextInputLayout tilPassword;
    public final android.widget.TextView tvToRegist;
    public final android.widget.TextView tvToResetPassword;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 plus the ten mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.account = (android.widget.EditText) bindings[3];
        this.back = (android.widget.ImageView) bindings[1];
        this.button = (android.widget.Button) bindings[8];
        this.delAccount = (android.widget.ImageView) bindings[4];
        this.delPassword = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Strips the layout tag from the root so that only the binding set by setRootTag remains
        // on it.
        this.mboundView0.setTag(null);
        this.password = (android.widget.EditText) bindings[6];
        this.tilAccount = (android.support.design.widget.TextInputLayout) bindings[2];
        this.tilPassword = (android.support.design.widget.TextInputLayout) bindings[5];
        // tv_to_regist was given slot 10 and tv_to_reset_password slot 9, so these two reads are
        // reversed relative to field order.
        this.tvToRegist = (android.widget.TextView) bindings[10];
        this.tvToResetPassword = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Marks one pending rebind with bit 0x1 and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, because this binding defines only one dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending lasts from invalidateAll until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // activity_login has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told of 0 local fields, so nothing is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is read and cleared in one synchronized step, so a concurrent invalidateAll
            // is either consumed now or triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil into the given parent, attaching only when asked.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and then checks the root through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the tag "layout/activity_login_0" is accepted. Anything else, including a missing
        // tag, raises RuntimeException naming the tag found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
