/*
 * Holds view references for the dialog_input_count_money_password layout and binds no data
 * expressions, so callers read and write the views through the public fields themselves. The
 * constructor resolves every view once through mapBindings, after which setVariable and
 * onFieldChange always return false. executeBindings only clears the dirty flags. The static
 * inflate and bind methods are the entry points, and bind checks the root's layout tag before
 * building the binding.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;

public class DialogInputCountMoneyPasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnGetCaptcha;
    public final EditText etInputCaptcha;
    public final EditText etPayPassword;
    private long mDirtyFlags = -1;
    public final LinearLayout llCaptcha;
    private final FrameLayout rootLayout;
    public final RelativeLayout rlOrderPriceInfo;
    public final RelativeLayout rlPassword;
    public final TextView tvAccountMoney;
    public final TextView tvAccountMoneyLeft;
    public final TextView tvAccountMoneyUse;
    public final TextView tvCancle;
    public final TextView tvConfirm;
    public final TextView tvForgetPassword;
    public final TextView tvPasswordWrong;
    public final TextView tvVerifyHint;

    static {
        // Slots 1 to 14 are resolved by id. Slot 0 is the tagged root, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_order_price_info, 1);
        sViewsWithIds.put(R.id.tv_account_money, 2);
        sViewsWithIds.put(R.id.tv_account_money_use, 3);
        sViewsWithIds.put(R.id.tv_account_money_left, 4);
        sViewsWithIds.put(R.id.tv_verify_hint, 5);
        sViewsWithIds.put(R.id.et_pay_password, 6);
        sViewsWithIds.put(R.id.ll_captcha, 7);
        sViewsWithIds.put(R.id.et_input_captcha, 8);
        sViewsWithIds.put(R.id.btn_get_captcha, 9);
        sViewsWithIds.put(R.id.rl_password, 10);
        sViewsWithIds.put(R.id.tv_password_wrong, 11);
        sViewsWithIds.put(R.id.tv_forget_password, 12);
        sViewsWithIds.put(R.id.tv_cancle, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    public DialogInputCountMoneyPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered, because the layout binds no variables.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnGetCaptcha = (Button) bindings[9];
        this.etInputCaptcha = (EditText) bindings[8];
        this.etPayPassword = (EditText) bindings[6];
        this.llCaptcha = (LinearLayout) bindings[7];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared. The
        // rest are found by id and keep their tags.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlOrderPriceInfo = (RelativeLayout) bindings[1];
        this.rlPassword = (RelativeLayout) bindings[10];
        this.tvAccountMoney = (TextView) bindings[2];
        this.tvAccountMoneyLeft = (TextView) bindings[4];
        this.tvAccountMoneyUse = (TextView) bindings[3];
        this.tvCancle = (TextView) bindings[13];
        this.tvConfirm = (TextView) bindings[14];
        this.tvForgetPassword = (TextView) bindings[12];
        this.tvPasswordWrong = (TextView) bindings[11];
        this.tvVerifyHint = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is set only so that hasPendingBindings reports a pass until executeBindings
            // runs. No expression depends on it.
            this.mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and callers receive false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the flags, which ends the pending state. No view is written here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout and
        // optionally attaches the root to the given parent.
        return (DialogInputCountMoneyPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_input_count_money_password, root, attachToRoot, bindingComponent);
    }

    public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputCountMoneyPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_input_count_money_password, null, false), bindingComponent);
    }

    public static DialogInputCountMoneyPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputCountMoneyPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against wrapping a view from another layout, because the fixed slot numbers above
        // assume this layout's view tree.
        if ("layout/dialog_input_count_money_password_0".equals(view.getTag())) {
            return new DialogInputCountMoneyPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
