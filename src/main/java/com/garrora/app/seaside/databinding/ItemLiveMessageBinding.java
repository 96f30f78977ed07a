/*
 * Binds one live-message row layout to a CourseLiveMessageBean: the bean's message goes into one
 * TextView, and a date string made by TimeUtil.getDateShow from its utcTime goes into another.
 * Changes arrive through setBean or through property notices from the observed bean. Each change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, re-reads only the values whose masks they hit, and writes them into the
 * views. Static inflate and bind methods build instances, and bind rejects a view whose tag does
 * not name this layout.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseLiveMessageBean;
import com.garrora.app.seaside.util.TimeUtil;

public class ItemLiveMessageBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // views that have an id but no bound expression
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no bound expression; this entry makes mapBindings place it at
        // index 3 of the bindings array.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    public final ImageView ivIcon;
    private final RelativeLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvMessage;


    private CourseLiveMessageBean mBean;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x8. The bits are 0x1 for a new bean or all fields, 0x2 for
     * utcTime, 0x4 for message and 0x8 for full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields; the bean is local field 0.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 date, 2 message, 3 icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags used to locate bound views during mapping are cleared once the views are found.
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvMessage = (TextView) bindings[2];
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Queues a first full binding, so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so pending bits are replaced by the single
                // full-invalidation bit, and every mask in executeBindings contains that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 11, so a generic caller can tell that this layout does
     * not own the variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 : // bean
                setBean((CourseLiveMessageBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(CourseLiveMessageBean Bean) {
        // Moves the observer from the previous bean to this one as local field 0, so the new
        // bean's notices reach onFieldChange; passing null only drops the old observer.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public CourseLiveMessageBean getBean() {
        return mBean;
    }

    /**
     * Local field 0 is the bean registered in setBean; returning true lets the base class schedule
     * a rebind, and false ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((CourseLiveMessageBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(CourseLiveMessageBean Bean, int fieldId) {
        // All fields changed is treated like a new bean: 0x1 is in both masks, so both the message
        // and the date are re-read.
        if (fieldId == 0) { // all fields
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) { // message
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) { // utcTime
            // Example: a utcTime notice sets 0x2; 0x2 & 0xd is 0 and 0x2 & 0xb is 2, so only the
            // date text is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids do not feed this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a notice that arrives mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMessage = null;
        long beanUtcTime = 0L;
        com.garrora.app.seaside.bean.CourseLiveMessageBean bean = mBean;
        java.lang.String stringUtilGetDateShowBeanUtcTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd combines bean (0x1), message (0x4) and full (0x8).
                if ((dirtyFlags & 0xdL) != 0) {

                        if (bean != null) {
                            // read bean.message
                            beanMessage = bean.getMessage();
                        }
                }

                // 0xb combines bean, utcTime (0x2) and full; with a null bean, beanUtcTime stays
                // 0L and getDateShow is still called with it.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (bean != null) {
                            // read bean.utcTime
                            beanUtcTime = bean.getUtcTime();
                        }

                        // read TimeUtil.getDateShow(bean.utcTime)
                        stringUtilGetDateShowBeanUtcTime = TimeUtil.getDateShow(beanUtcTime);
                }
        }
        // Each setter uses the same mask as its read, so untouched views keep their text; a null
        // message is passed to setText as is.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, stringUtilGetDateShowBeanUtcTime);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvMessage, beanMessage);
        }
    }

    public static ItemLiveMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class it maps to that layout
        // id.
        return (ItemLiveMessageBinding)DataBindingUtil.inflate(inflater, com.garrora.app.seaside.R.layout.item_live_message, root, attachToRoot, bindingComponent);
    }
    public static ItemLiveMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag and builds the binding.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.item_live_message, null, false), bindingComponent);
    }
    public static ItemLiveMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; an untagged view or a view from
        // another layout throws.
        if (!"layout/item_live_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean.all
        flag 1 (0x2L): bean.utcTime
        flag 2 (0x4L): bean.message
        flag 3 (0x8L): null
    flag mapping end*/
}
