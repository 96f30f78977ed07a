/*
 * Binds the password reset screen's layout to a ResetPasswordBean. It maps the view tree into
 * typed fields, and executeBindings uses dirty bits to enable the button from showResetPass and to
 * show each delete icon only while its text is non-null. Calls to setBean and change notifications
 * from the registered bean OR bits into mDirtyFlags and request a rebind. Each pass then takes and
 * clears the bits under the lock and updates only the views whose inputs changed. Instances come
 * from the static inflate and bind methods, and bind checks the root tag first.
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
import com.garrora.app.seaside.bean.ResetPasswordBean;

public class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so nested bindings need no resolving.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 are views found by id alone. Slots 0 to 3 are the root, the button and the two
     * delete icons, which mapBindings finds by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.til_account, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.til_check_code, 7);
        sViewsWithIds.put(R.id.et_check_code, 8);
        sViewsWithIds.put(R.id.tv_get_check_code, 9);
        sViewsWithIds.put(R.id.til_password, 10);
        sViewsWithIds.put(R.id.password, 11);
    }
    // views
    public final android.widget.EditText account;
    public final android.widget.ImageView back;
    public final android.widget.Button button;
    public final android.widget.ImageView delAccount;
    public final android.widget.ImageView delPassword;
    public final android.widget.EditText etCheckCode;
    private final android.widget.ScrollView rootScrollView;
    public final android.widget.EditText password;
    public final android.support.design.widget.TextInputLayout tilAccount;
    public final android.support.design.widget.TextInputLayout tilCheckCode;
    public final android.support.design.widget.TextInputLayout tilPassword;
    public final android.widget.TextView tvGetCheckCode;
    // variables
    private ResetPasswordBean mBean;

    public ActivityResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Tracks one observable object, the bean, under local field id 0.
        super(bindingComponent, root, 1);
        // 12 slots (0 to 11). Each cast assumes the view type the layout places in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.account = (android.widget.EditText) bindings[6];
        this.back = (android.widget.ImageView) bindings[4];
        this.button = (android.widget.Button) bindings[3];
        // Clears the binding marker from each tagged view after mapping.
        this.button.setTag(null);
        this.delAccount = (android.widget.ImageView) bindings[1];
        this.delAccount.setTag(null);
        this.delPassword = (android.widget.ImageView) bindings[2];
        this.delPassword.setTag(null);
        this.etCheckCode = (android.widget.EditText) bindings[8];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.password = (android.widget.EditText) bindings[11];
        this.tilAccount = (android.support.design.widget.TextInputLayout) bindings[5];
        this.tilCheckCode = (android.support.design.widget.TextInputLayout) bindings[7];
        this.tilPassword = (android.support.design.widget.TextInputLayout) bindings[10];
        this.tvGetCheckCode = (android.widget.TextView) bindings[9];
        // Attaching this binding to the root lets DataBindingUtil look it up from the view.
        setRootTag(root);
        // Starts with a full pass so the initial state is shown even with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of the 0x1f, 0x13, 0x15 and 0x19 masks, so this one bit
                // recomputes the button and both icons.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because mDirtyFlags begins as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 11 maps to the bean. Other ids yield false, meaning they were not
            // consumed.
            case 11 :
                setBean((ResetPasswordBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ResetPasswordBean Bean) {
        // Registers this bean as local field 0, dropping the listener on any earlier bean, so its
        // property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals that this binding's bean variable itself was replaced.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public ResetPasswordBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed, to onChangeBean.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ResetPasswordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ResetPasswordBean Bean, int fieldId) {
        // Id 0 (the whole bean) sets 0x1. Ids 2, 56 and 69 set 0x2 (account), 0x4 (password) and
        // 0x8 (showResetPass). For example, a showResetPass change sets 0x8: it matches only 0x19,
        // so only the button's enabled state is redone. Unrecognised ids return false.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        else if (fieldId == 2) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        else if (fieldId == 56) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        else if (fieldId == 69) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanShowResetPass = false;
        int beanPasswordViewVISIBLEViewINVISIBLE = 0;
        com.garrora.app.seaside.bean.ResetPasswordBean bean = mBean;
        java.lang.String beanPassword = null;
        int beanAccountViewVISIBLEViewINVISIBLE = 0;
        java.lang.String beanAccount = null;

        // 0x1f spans flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bean, showResetPass and full invalidation. A null bean leaves
            // beanShowResetPass false, so the button ends up disabled.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.showResetPass
                    beanShowResetPass = bean.isShowResetPass();
                }
                // The branch bits 0x100 and 0x80 are ORed into the local snapshot only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanShowResetPass) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x15 is bean, password and full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.password
                    beanPassword = bean.getPassword();
                }
                // Only null hides the icon, so an empty password still leaves the delete icon
                // VISIBLE.
                boolean beanPasswordNotNull = beanPassword != null;
                if((dirtyFlags & 0x15L) != 0) {
                    if(beanPasswordNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read (bean.password != null) ? View.VISIBLE : View.INVISIBLE
                beanPasswordViewVISIBLEViewINVISIBLE = ((beanPasswordNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x13 is bean, account and full invalidation. A null bean leaves beanAccount null, so
            // the account icon is INVISIBLE.
            if ((dirtyFlags & 0x13L) != 0) {
                if (bean != null) {
                    // read bean.account
                    beanAccount = bean.getAccount();
                }
                boolean beanAccountNotNull = beanAccount != null;
                if((dirtyFlags & 0x13L) != 0) {
                    if(beanAccountNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (bean.account != null) ? View.VISIBLE : View.INVISIBLE
                beanAccountViewVISIBLEViewINVISIBLE = ((beanAccountNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // These masks are subsets of 0x1f, so each value applied here was produced in the block
        // above during the same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.button.setEnabled(beanShowResetPass);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.delAccount.setVisibility(beanAccountViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.delPassword.setVisibility(beanPasswordViewVISIBLEViewINVISIBLE);
        }
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates under the parent and has DataBindingUtil return the matching binding.
        return (ActivityResetPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflation with no parent goes through bind, so the tag is still verified.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }

    public static ActivityResetPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Anything else, including a
        // null tag, throws RuntimeException.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.account
        flag 2 (0x4L): bean.password
        flag 3 (0x8L): bean.showResetPass
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.password == null
        flag 6 (0x40L): bean.password != null
        flag 7 (0x80L): bean.showResetPass is false
        flag 8 (0x100L): bean.showResetPass is true
        flag 9 (0x200L): bean.account == null
        flag 10 (0x400L): bean.account != null
       flag mapping end*/
}
