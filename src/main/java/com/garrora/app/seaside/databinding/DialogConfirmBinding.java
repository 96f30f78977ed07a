/*
 * Binds a DialogBean to the dialog_confirm layout and fills its title, message, accept and refuse
 * text views. Unlike a plain setter, setBean registers the bean as observable slot 0, so later
 * property changes arrive in onFieldChange. onChangeBean turns each changed property id into its
 * own dirty bit, and executeBindings updates only the views whose masks overlap the collected
 * bits. The title view is hidden when the title is empty.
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

public class DialogConfirmBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView accepts;
    private DialogBean mBean;
    private long mDirtyFlags = -1;
    private final TextView messageView;
    public final TextView refuse;
    private final LinearLayout rootLayout;
    private final TextView titleView;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot exists, and it is used for the bean in setBean.
        super(bindingComponent, root, 1);
        // Five slots are filled from binding tags: 0 is the root, 1 the title, 2 the message, 3
        // refuse and 4 accepts. sViewsWithIds is null because every view that is used here carries
        // a tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.accepts = (TextView) bindings[4];
        this.accepts.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.refuse = (TextView) bindings[3];
        this.refuse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is contained in every view's mask (35, 37, 41 and 49), so a full invalidation
            // rewrites all four text views.
            this.mDirtyFlags = 32;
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
        switch (variableId) {
            case 11:
                setBean((DialogBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(DialogBean Bean) {
        // Moves the property listener from the old bean to the new one, so changes made later to
        // this bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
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

    /**
     * Gives each property id its own bit: 0 (any property) sets 1, 77 sets 2 (title), 46 sets 4
     * (message), 62 sets 8 (refuse) and 1 sets 16 (accept). An id that is not listed returns false
     * and requests no rebind.
     */
    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 62:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 77:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so the title stays shown unless it is found to be empty below.
        int titleViewAndroidVisibility = 0;
        CharSequence titleBean = null;
        CharSequence titleBeanMessage = null;
        CharSequence acceptBean = null;
        CharSequence refuseBean = null;
        DialogBean bean = this.mBean;
        boolean titleBeanTitleIsEmpty = false;
        // 63 is the union of all six bits, so this block is skipped only on a pass where nothing
        // is dirty.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0 && bean != null) {
                acceptBean = bean.getAccept();
            }
            if ((41 & dirtyFlags) != 0 && bean != null) {
                refuseBean = bean.getRefuse();
            }
        }
        // Mask 35 is 32 | 2 | 1. A change to property 77 alone gives 2 & 35 = 2, so the title is
        // read again while the message and buttons are left alone.
        if ((dirtyFlags & 35) != 0) {
            if (bean != null) {
                titleBean = bean.getTitle();
            }
            titleBeanTitleIsEmpty = TextUtils.isEmpty(titleBean);
            if ((dirtyFlags & 35) != 0) {
                if (titleBeanTitleIsEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (titleBeanTitleIsEmpty) {
                // 8 is View.GONE. A null bean also gives a null title, so the title view is hidden
                // in that case too.
                titleViewAndroidVisibility = 8;
            }
        }
        if ((37 & dirtyFlags) != 0 && bean != null) {
            titleBeanMessage = bean.getMessage();
        }
        // Each view is written only when its own mask matches. A change that affects only the
        // refuse text (bit 8) therefore leaves the accept text unchanged.
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.accepts, acceptBean);
        }
        if ((35 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleBean);
            this.titleView.setVisibility(titleViewAndroidVisibility);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.messageView, titleBeanMessage);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.refuse, refuseBean);
        }
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogConfirmBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_confirm, root, attachToRoot, bindingComponent);
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_confirm, null, false), bindingComponent);
    }

    public static DialogConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag did not come from dialog_confirm, so a binding is never
        // attached to a different layout.
        if ("layout/dialog_confirm_0".equals(view.getTag())) {
            return new DialogConfirmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
