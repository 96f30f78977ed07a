/*
 * Shows a DialogBean's message in the TextView of the dialog_loading layout, whose root is a
 * LinearLayout. Callers get an instance from an inflate or bind factory; the constructor maps the
 * two views, clears their tags and schedules a first full bind. setBean registers the bean as
 * observed field 0, so changes the bean reports arrive through onFieldChange and set dirty bits.
 * executeBindings takes and clears those bits under the instance lock before pushing the message
 * text, and every method that touches the dirty-flag word synchronizes on the binding.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogLoadingBinding extends android.databinding.ViewDataBinding {
    /**
     * Both tables are null, so mapBindings finds views only by their binding tags: this layout has
     * no included layouts and no views located by id alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Slot 1 of the mapped array, and the only view whose content executeBindings changes.
     */
    @NonNull
    private final android.widget.TextView messageView;
    // variables
    private com.garrora.app.seaside.widget.bean.DialogBean mBean;
    // dirty flag
    private   long mDirtyFlags = -1L;

    public DialogLoadingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setBean fills at local field id 0.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root LinearLayout and 1 is the message TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // The binding tag was only needed to find the view during mapping, so it is cleared once
        // the view is held in a field.
        this.layoutRoot.setTag(null);
        this.messageView = (android.widget.TextView) bindings[1];
        this.messageView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with every dirty bit set, so the first pass writes the message even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means everything, 0x1 a new bean reference and 0x2 a changed bean.message;
            // the 0x7 mask in executeBindings covers all three.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the id of the bean variable; any other id returns false, telling the caller
            // this layout has no such variable.
            case 11 : // bean
                setBean((com.garrora.app.seaside.widget.bean.DialogBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.garrora.app.seaside.widget.bean.DialogBean Bean) {
        // Moves the change listener from the previous bean to this one, so the old bean's changes
        // stop reaching this binding; the field is assigned only after the registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its bean variable (id 11) changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.garrora.app.seaside.widget.bean.DialogBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean.
                return onChangeBean((com.garrora.app.seaside.widget.bean.DialogBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field ids 0 and 46, which causes a rebind; any other field id leaves
     * the dirty bits untouched and returns false.
     */
    private boolean onChangeBean(com.garrora.app.seaside.widget.bean.DialogBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: { // the whole bean changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 46: { // bean.message changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during the pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence beanMessage = null;
        com.garrora.app.seaside.widget.bean.DialogBean bean = mBean;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, beanMessage stays null and the TextView text is set to null;
                // for example, setBean(null) sets bit 0x1 and the next pass clears the message.
                if (bean != null) {
                    // read bean.message
                    beanMessage = bean.getMessage();
                }
        }
        // Same 0x7 mask as above, so the text is written whenever the read ran.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, beanMessage);
        }
    }
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for dialog_loading and may attach the inflated
        // view to root; the cast relies on that layout mapping to this class.
        return (DialogLoadingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garrora.app.seaside.R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.dialog_loading, null, false), bindingComponent);
    }
    @NonNull
    public static DialogLoadingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/dialog_loading_0"; a view from any other layout
        // makes bind throw a RuntimeException.
        if (!"layout/dialog_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoadingBinding(bindingComponent, view);
    }
}
