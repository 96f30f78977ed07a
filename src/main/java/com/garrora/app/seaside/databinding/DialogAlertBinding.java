/*
 * Fills the three text views of an alert dialog from a DialogBean and keeps them in step as the
 * bean reports changes. setBean, or setVariable with id 11, registers the bean as observed field
 * 0, so its property notifications arrive through onFieldChange and onChangeBean, which turn each
 * property id into a dirty bit. executeBindings reads and clears those bits under the lock and
 * rewrites only the views whose bits are set.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

/**
 * Binds the dialog_alert layout to an observable DialogBean: title, message and the accept text
 * (dialog_confirm without the refuse button). The title view is hidden when the title is empty.
 */
public class DialogAlertBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView accepts;
    private DialogBean mBean;
    /**
     * Starts at -1 and is overwritten by the constructor's invalidateAll. 0x10 is the full-refresh
     * bit; the lower bits come from setBean and onChangeBean.
     */
    private long mDirtyFlags = -1;
    private final TextView messageView;
    private final LinearLayout rootLayout;
    private final TextView titleView;

    public DialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setBean fills with the bean.
        super(bindingComponent, root, 1);
        // Uses four slots: root 0, title 1, message 2 and accepts 3, as the casts below read them.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.accepts = (TextView) bindings[3];
        this.accepts.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        // Sets 0x10 rather than 0x1, so the first pass updates all three views even before any
        // bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                // Id 11 routes to setBean. An object of another type throws ClassCastException.
                setBean((DialogBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(DialogBean Bean) {
        // Moves the observer for slot 0 to the new bean, so later property changes on it reach
        // onFieldChange. With null, nothing is observed and the next pass clears all three texts.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 changed, then queues the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public DialogBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((DialogBean) object, fieldId);
            default:
                return false;
        }
    }

    /** 0 (whole bean) sets 0x1, 77 (title) 0x2, 46 (message) 0x4, 1 (accept) 0x8. */
    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        long flag;
        switch (fieldId) {
            case 0:
                flag = 0x1L;
                break;
            case 77:
                flag = 0x2L;
                break;
            case 46:
                flag = 0x4L;
                break;
            case 1:
                flag = 0x8L;
                break;
            default:
                // Other property ids return false, so they neither mark a bit nor trigger a
                // rebind.
                return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DialogBean bean = this.mBean;
        CharSequence beanTitle = null;
        CharSequence beanMessage = null;
        CharSequence beanAccept = null;
        // 0x13 covers a full refresh, a title change or a new bean. For example, if the bean
        // reports only a message change, dirtyFlags is 0x4; 0x4 & 0x13 and 0x4 & 0x19 are both 0,
        // so only the message branch runs.
        if ((dirtyFlags & 0x13L) != 0) {
            // With no bean the local stays null, so the view is set to null text instead of
            // keeping its old value.
            if (bean != null) {
                beanTitle = bean.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
            // isEmpty is true for null as well as for an empty string.
            this.titleView.setVisibility(TextUtils.isEmpty(beanTitle) ? View.GONE : View.VISIBLE);
        }
        // 0x15 covers a full refresh, a message change or a new bean.
        if ((dirtyFlags & 0x15L) != 0) {
            if (bean != null) {
                beanMessage = bean.getMessage();
            }
            TextViewBindingAdapter.setText(this.messageView, beanMessage);
        }
        // 0x19 covers a full refresh, an accept change or a new bean.
        if ((dirtyFlags & 0x19L) != 0) {
            if (bean != null) {
                beanAccept = bean.getAccept();
            }
            TextViewBindingAdapter.setText(this.accepts, beanAccept);
        }
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_alert, null, false), bindingComponent);
    }

    public static DialogAlertBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAlertBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from dialog_alert carries this tag. Anything else, including a null
        // tag, throws.
        if (!"layout/dialog_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAlertBinding(bindingComponent, view);
    }
}
