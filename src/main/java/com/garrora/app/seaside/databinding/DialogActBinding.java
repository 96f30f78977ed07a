/*
 * Connects the dialog_act layout to an ActivitiesBean so that the actImg view shows the image at
 * the bean's big-image URL. The layout is inflated through one of the static inflate methods, or
 * an existing view is wrapped with bind, and the view tag is checked before the constructor runs.
 * setBean and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then reads and clears those bits and reloads the image only when a relevant bit
 * was set.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.ActivitiesBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class DialogActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps closeImg's id to slot 2, so mapBindings finds it by id. The root and actImg reach slots
     * 0 and 1 through their layout binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView actImg;
    public final ImageView closeImg;
    private ActivitiesBean mBean;
    /**
     * Every bit starts set, but the constructor's invalidateAll call replaces this with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImg, 2);
    }

    public DialogActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are registered, so nothing inside the bean is watched for
        // changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.actImg = (ImageView) bindings[1];
        // Clears the layout's binding tag once the view has been captured. closeImg keeps its tag
        // because it was found by id and not by tag.
        this.actImg.setTag(null);
        this.closeImg = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means "refresh everything". setBean sets bit 1, and executeBindings tests the
            // mask 3, which covers both bits.
            this.mDirtyFlags = 2;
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
                setBean((ActivitiesBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * No updateRegistration call is made here, so only replacing the bean triggers a reload. A
     * property that changes inside the bean does not, which is why onFieldChange always returns
     * false.
     */
    public void setBean(ActivitiesBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ActivitiesBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A setBean call that
        // arrives after this point sets its bit again and is handled in the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivitiesBean bean = this.mBean;
        String bigImgUrl = null;
        // For example, a pass after invalidateAll with a null bean sees 2 & 3 = 2, so loadImage
        // still runs, with a null URL.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            bigImgUrl = bean.getBigImg();
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingUtils.loadImage(this.actImg, bigImgUrl);
        }
    }

    public static DialogActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogActBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_act, root, attachToRoot, bindingComponent);
    }

    public static DialogActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_act, null, false), bindingComponent);
    }

    public static DialogActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match the layout's generated tag, so only a root inflated from dialog_act
        // can be wrapped. Any other view throws.
        if ("layout/dialog_act_0".equals(view.getTag())) {
            return new DialogActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
