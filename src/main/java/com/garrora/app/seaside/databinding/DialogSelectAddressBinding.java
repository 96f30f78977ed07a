/*
 * Gives typed access to the dialog_select_address layout: a tv_confirm text view, a TabLayout and
 * a ViewPager under a LinearLayout root. The inflate and bind overloads all lead to the
 * constructor, which maps the views once into final fields and queues a first binding pass. No
 * variables or observed fields exist, so that pass only clears the dirty flag.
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

public class DialogSelectAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns tv_confirm to slot 1, tb_select_address to 2 and vp_select_address to 3, with slot 0
     * for the root. The constructor's indices follow this table, so both must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 1);
        sViewsWithIds.put(R.id.tb_select_address, 2);
        sViewsWithIds.put(R.id.vp_select_address, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.design.widget.TabLayout tbSelectAddress;
    public final android.widget.TextView tvConfirm;
    public final android.support.v4.view.ViewPager vpSelectAddress;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogSelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A length of 4 is one past the highest slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tbSelectAddress reads slot 2 and tvConfirm reads slot 1, matching the table rather than
        // the field order.
        this.tbSelectAddress = (android.support.design.widget.TabLayout) bindings[2];
        this.tvConfirm = (android.widget.TextView) bindings[1];
        this.vpSelectAddress = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Moves mDirtyFlags from -1 to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has zeroed the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so this returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable slots, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll so neither update is lost.
            mDirtyFlags = 0;
        }
        // no expressions: views are only looked up
    }

    public static DialogSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and, if attachToRoot is true, add the tree to
        // root.
        return DataBindingUtil.<DialogSelectAddressBinding>inflate(inflater, R.layout.dialog_select_address, root, attachToRoot, bindingComponent);
    }
    public static DialogSelectAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent before the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_select_address, null, false), bindingComponent);
    }
    public static DialogSelectAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, since equals is called on the literal.
        if (!"layout/dialog_select_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectAddressBinding(bindingComponent, view);
    }
}
