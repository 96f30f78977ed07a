/*
 * Binds a DialogBean to the title, message and cancel views of the dialogfragment_version layout.
 * setBean registers the bean in observer slot 0. Its property changes arrive through onFieldChange
 * and onChangeBean, and each change sets one bit in mDirtyFlags and triggers a rebind.
 * executeBindings then takes and clears those bits under a lock and writes only the views whose
 * mask overlaps them. invalidateAll sets bit 16, which every mask includes, so the first pass
 * writes all three targets.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogfragmentVersionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancel;
    public final TextView confirm;
    public final TextView content;
    /**
     * This is the bean last given to setBean. executeBindings reads it, and it may be null.
     */
    private DialogBean mBean;
    /**
     * The bits mean: 1 for a new or wholly changed bean, 2 for property 77, 4 for property 46, 8
     * for property 67, and 16 for invalidateAll. The masks 0x13, 0x15 and 0x19 each combine one
     * property bit with bits 1 and 16.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    /**
     * This view is shown and hidden together with the cancel button.
     */
    private final View refuseLayout;

    public final TextView title;

    public DialogBean getBean() {
        return this.mBean;
    }

    public void setBean(DialogBean dialogBean) {
        // Registering before storing means the previous bean's listener in slot 0 is replaced by
        // one on the new bean, or removed when the new bean is null.
        updateRegistration(0, dialogBean);
        this.mBean = dialogBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on this binding that variable 11 changed, the same id that
        // setVariable maps to setBean.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public boolean setVariable(int i, Object obj) {
        switch (i) {
            case 11:
                // Passing an object that is not a DialogBean under id 11 throws
                // ClassCastException.
                setBean((DialogBean) obj);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeBean((DialogBean) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeBean(DialogBean dialogBean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Property 46 feeds the message, since bit 4 lies only in mask 0x15, the one that
            // content uses.
            case 46:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Property 67 feeds the refuse visibility through mask 0x19.
            case 67:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Property 77 feeds the title through mask 0x13.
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
        CharSequence message = null;
        DialogBean bean = this.mBean;
        boolean showRefuse = false;
        CharSequence titleText = null;
        int refuseVisibility = 0;
        // 0x1f covers all five meaningful bits, so the bean is read only when some target needs
        // it.
        if ((dirtyFlags & 0x1f) != 0) {
            // If only bit 2 is pending, for example, 2 & 0x15 is 0 and the message is neither read
            // nor written.
            if ((dirtyFlags & 0x15) != 0 && bean != null) {
                message = bean.getMessage();
            }
            if ((dirtyFlags & 0x19) != 0) {
                // With a null bean, showRefuse stays false and both views become GONE.
                if (bean != null) {
                    showRefuse = bean.isShowRefuse();
                }
                if ((dirtyFlags & 0x19) != 0) {
                    if (showRefuse) {
                        // These two bits lie outside 0x1f, so the checks below, which use only low
                        // bits, are not affected by them.
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                // With showRefuse true the views are VISIBLE. Otherwise they are GONE and take no
                // layout space.
                refuseVisibility = showRefuse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x13) != 0 && bean != null) {
                titleText = bean.getTitle();
            }
        }
        if ((dirtyFlags & 0x19) != 0) {
            // Both views get the same value, so they appear and disappear together.
            this.cancel.setVisibility(refuseVisibility);
            this.refuseLayout.setVisibility(refuseVisibility);
        }
        if ((dirtyFlags & 0x15) != 0) {
            // With a null bean the message is null, which TextViewBindingAdapter writes as empty
            // text.
            TextViewBindingAdapter.setText(this.content, message);
        }
        if ((dirtyFlags & 0x13) != 0) {
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, DataBindingComponent dataBindingComponent) {
        return (DialogfragmentVersionBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialogfragment_version, viewGroup, z, dataBindingComponent);
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.dialogfragment_version, null, false), dataBindingComponent);
    }

    public static DialogfragmentVersionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogfragmentVersionBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root tag must match exactly, or the method throws instead of binding a different
        // layout.
        if ("layout/dialogfragment_version_0".equals(view.getTag())) {
            return new DialogfragmentVersionBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only confirm is found by id, at slot 5. Slots 1 to 4 are the views whose tags the
        // constructor clears after mapBindings has found them.
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public DialogfragmentVersionBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and setBean fills it through updateRegistration(0, …).
        super(bindingComponent, root, 1);
        // All bits start set, so a binding is pending from the moment the object exists.
        this.mDirtyFlags = -1;
        // The six slots hold the root at 0, title at 1, content at 2, cancel at 3, refuse view at
        // 4 and confirm at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[3];
        this.cancel.setTag(null);
        this.confirm = (TextView) bindings[5];
        this.content = (TextView) bindings[2];
        this.content.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refuseLayout = (View) bindings[4];
        this.refuseLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in every mask, so the next pass rewrites title, message and visibility
            // from the current bean. Assigning drops any bits that were pending.
            this.mDirtyFlags = 16;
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
}
