/*
 * Holds typed references to the views of the dialog_select_coupon layout: a close image, two
 * TextViews, each followed by a RecyclerView, and a finish button. It declares no variables and
 * observes nothing, so callers fill and wire the views themselves through the public fields.
 * Instances come from the inflate and bind factories, which check the root's layout tag before the
 * constructor maps the views and schedules a pass. The dirty flag only records that a pass is
 * pending, and executeBindings just clears it.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garrora.app.seaside.R;

public class DialogSelectCouponBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view resource ids to slots in the mapped array; for example, R.id.rv_select_coupon_ty
     * goes to slot 3, which the constructor reads into rvSelectCouponTy.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.iv_close, 1);
        viewsWithIds.put(R.id.tv_coupon_ty, 2);
        viewsWithIds.put(R.id.rv_select_coupon_ty, 3);
        viewsWithIds.put(R.id.tv_coupon_zs, 4);
        viewsWithIds.put(R.id.rv_select_coupon_zs, 5);
        viewsWithIds.put(R.id.btn_finish, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnFinish;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelectCouponTy;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelectCouponZs;
    @NonNull
    public final android.widget.TextView tvCouponTy;
    @NonNull
    public final android.widget.TextView tvCouponZs;
    // dirty flag
    private   long mDirtyFlags = -1L;

    public DialogSelectCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, and 1 to 6 are the views listed in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.btnFinish = (android.widget.Button) bindings[6];
        this.ivClose = (android.widget.ImageView) bindings[1];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other six views were found by id and their tags are
        // left as they are.
        this.layoutRoot.setTag(null);
        this.rvSelectCouponTy = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvSelectCouponZs = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvCouponTy = (android.widget.TextView) bindings[2];
        this.tvCouponZs = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the next executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no cases, every variable id is rejected and the method always returns false.
        boolean variableSet = false;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole effect of a pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogSelectCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for dialog_select_coupon; the cast relies on
        // that layout mapping to this class.
        return (DialogSelectCouponBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.dialog_select_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectCouponBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCouponBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check still runs.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.dialog_select_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSelectCouponBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectCouponBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/dialog_select_coupon_0" makes bind throw a
        // RuntimeException.
        if (!"layout/dialog_select_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectCouponBinding(bindingComponent, view);
    }
}
