/*
 * Binds the registration screen's layout to a RegistBean. The constructor maps the inflated view
 * tree into typed view fields. Changes to the bean or its properties set bits in mDirtyFlags, and
 * each pass of executeBindings reads only the properties behind those bits to enable the button
 * and to show or hide the two delete icons. The flow runs like this: setBean or a notification
 * from the registered bean sets bits, requestRebind schedules a pass, and executeBindings takes
 * and clears the bits under the lock before it touches any view. The static inflate and bind
 * methods create instances, and bind rejects any root whose tag does not name this layout.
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
import com.garrora.app.seaside.bean.RegistBean;

public class ActivityRegistBinding extends ViewDataBinding {
    /**
     * No included layouts carry bindings, so mapBindings has no nested layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 12 hold views found only by id,
     * while slots 0 to 3 hold the root and the three views whose values are bound.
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
        sViewsWithIds.put(R.id.tv_to_login, 12);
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
    public final android.widget.TextView tvToLogin;
    // variables
    private RegistBean mBean;

    public ActivityRegistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding tracks, and local field id 0 is
        // the bean.
        super(bindingComponent, root, 1);
        // The array size is 13, one entry for each slot 0 to 12. Each cast below must match the
        // view type the layout puts in that slot, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.account = (android.widget.EditText) bindings[6];
        this.back = (android.widget.ImageView) bindings[4];
        this.button = (android.widget.Button) bindings[3];
        // The bound views and the root have their tags cleared once they are mapped, so their tags
        // no longer hold the binding marker.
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
        this.tvToLogin = (android.widget.TextView) bindings[12];
        // Stores this binding on the root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // Forces a first full pass, so the button and icons reflect the bean (or its absence)
        // before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x1f, 0x13, 0x15, 0x19)
                // includes it, so this single bit makes all three outputs be recomputed. Any
                // pending bits are replaced rather than ORed, because this bit already covers
                // them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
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
            // 11 is the variable id for bean. Any other id returns false, which tells the caller
            // this layout does not take that variable.
            case 11 :
                setBean((RegistBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(RegistBean Bean) {
        // Moves the change listener for local field 0 from the previous bean to this one, which is
        // how onFieldChange case 0 receives this bean's notifications. A null bean leaves nothing
        // registered.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bean variable changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public RegistBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only tracked object. Any other id reports that no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((RegistBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(RegistBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1, which every mask includes. Ids 2
        // (account), 56 (password) and 68 (showRegist) set 0x2, 0x4 and 0x8. For example, a
        // password change sets only 0x4: 0x15 & 0x4 is nonzero, while 0x13 & 0x4 and 0x19 & 0x4
        // are zero, so only delPassword is updated. Unknown ids return false.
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
        else if (fieldId == 68) {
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanShowRegist = false;
        int beanPasswordViewVISIBLEViewINVISIBLE = 0;
        com.garrora.app.seaside.bean.RegistBean bean = mBean;
        java.lang.String beanPassword = null;
        int beanAccountViewVISIBLEViewINVISIBLE = 0;
        java.lang.String beanAccount = null;

        // 0x1f covers flags 0 to 4, so this block runs whenever any tracked input changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is bean, password and full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.password
                    beanPassword = bean.getPassword();
                }
                // With a null bean, beanPassword stays null, so the password delete icon becomes
                // INVISIBLE.
                boolean beanPasswordNotNull = beanPassword != null;
                // Records in the local copy only which side of the null test was taken (0x100 or
                // 0x80). mDirtyFlags is not touched here.
                if((dirtyFlags & 0x15L) != 0) {
                    if(beanPasswordNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read (bean.password != null) ? View.VISIBLE : View.INVISIBLE
                beanPasswordViewVISIBLEViewINVISIBLE = ((beanPasswordNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x19 is bean, showRegist and full invalidation. With a null bean, beanShowRegist
            // stays false, so the button is disabled.
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.showRegist
                    beanShowRegist = bean.isShowRegist();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanShowRegist) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x13 is bean, account and full invalidation.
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
        // Each view is set only when its own mask matches. Each mask lies within 0x1f, so the
        // value it applies was computed above in the same pass.
        if ((dirtyFlags & 0x19L) != 0) {
            this.button.setEnabled(beanShowRegist);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The account delete icon shows whenever account is non-null, so an empty string still
            // makes it VISIBLE.
            this.delAccount.setVisibility(beanAccountViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.delPassword.setVisibility(beanPasswordViewVISIBLEViewINVISIBLE);
        }
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return (ActivityRegistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_regist, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }

    public static ActivityRegistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. A view from any other layout, or one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.account
        flag 2 (0x4L): bean.password
        flag 3 (0x8L): bean.showRegist
        flag 4 (0x10L): null
        flag 5 (0x20L): bean.showRegist is false
        flag 6 (0x40L): bean.showRegist is true
        flag 7 (0x80L): bean.password == null
        flag 8 (0x100L): bean.password != null
        flag 9 (0x200L): bean.account == null
        flag 10 (0x400L): bean.account != null
       flag mapping end*/
}
