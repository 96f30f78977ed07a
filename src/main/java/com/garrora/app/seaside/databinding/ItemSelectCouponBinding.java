/*
 * Binds a coupon list row. It holds references to the row's layout, name label and radio button,
 * and copies the name of an assigned CouponBean into the label. setBean stores the bean, marks it
 * dirty and queues a rebind; executeBindings later reads and clears the dirty bits and writes the
 * text. The static inflate and bind helpers create instances, and bind rejects a view whose tag
 * names another layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.CouponBean;

public class ItemSelectCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the radio button's view id to slot 2 of the bindings array, so mapBindings finds it by
     * id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton rbCoupon;
    public final LinearLayout rlItem;
    public final TextView tvName;
    private CouponBean mBean;
    /**
     * Bit 1 means the bean was replaced and bit 2 means a full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rb_coupon, 2);
    }

    public ItemSelectCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout, 1 the name label and 2 the radio button, so the count of 3
        // covers the highest slot.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rbCoupon = (RadioButton) bindings[2];
        this.rlItem = (LinearLayout) bindings[0];
        // Views found through binding tags have those tags cleared once mapped; the radio button
        // was found by id, so its tag is left as is.
        this.rlItem.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the only variable id this layout accepts; any other id leaves the binding
            // unchanged and returns false.
            case 11:
                this.setBean((CouponBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(CouponBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners hear about id 11 before the rebind is queued, so the label changes on the
        // scheduled bind rather than inside this call.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CouponBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setBean arriving during the bind
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String beanName = null;
        CouponBean Bean = this.mBean;
        // Mask 3 reacts to either a new bean or a full refresh. A null bean leaves beanName null,
        // so the label is given null text rather than keeping the old name.
        if ((dirtyFlags & 3L) != 0L) {
            if (Bean != null) {
                beanName = Bean.getName();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }

    public static ItemSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSelectCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCouponBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_coupon, null, false), bindingComponent);
    }

    public static ItemSelectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCouponBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string; a missing or different tag throws
        // a RuntimeException that includes the tag found.
        if (!"layout/item_select_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSelectCouponBinding(bindingComponent, view);
        }
    }
}
