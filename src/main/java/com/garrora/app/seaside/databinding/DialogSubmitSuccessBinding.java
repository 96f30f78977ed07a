/*
 * Wraps the dialog_submit_success view tree. The static inflate and bind methods create it only
 * after checking the root tag, and expose the image view and button found by id. The DialogBean
 * accessors store and return nothing, and executeBindings only clears mDirtyFlags. The flags
 * therefore record only whether a rebind is pending, and the views keep the content they were
 * inflated with.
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
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogSubmitSuccessBinding extends ViewDataBinding {
    /**
     * No layouts are pulled in with include, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; it is filled once in
     * the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView button;

    public final ImageView imageView;
    /**
     * Bit 1 is set when the observed bean reports a whole-object change, and bit 2 by
     * invalidateAll. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public DialogBean getBean() {
        return null;
    }

    public void setBean(DialogBean dialogBean) {
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Only observer slot 0 exists for a bean, so any other slot is reported as not handled.
        switch (i) {
            case 0:
                return onChangeBean((DialogBean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Property id 0 means the whole object changed. Any other property id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeBean(DialogBean dialogBean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting in one synchronized block means no flag set by another thread
            // is lost between the two steps.
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Goes through DataBindingUtil.inflate with the default component, so the optional parent and
     * attach flag are passed on as given.
     */
    public static DialogSubmitSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, DataBindingComponent dataBindingComponent) {
        return (DialogSubmitSuccessBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_submit_success, viewGroup, z, dataBindingComponent);
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        // Inflates with a null parent and no attach, so the root's layout_ attributes get no
        // parent to resolve against.
        return bind(layoutInflater.inflate(R.layout.dialog_submit_success, null, false), dataBindingComponent);
    }

    public static DialogSubmitSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubmitSuccessBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry this exact tag. A view from another layout, or one whose tag was
        // already replaced, makes the method throw a RuntimeException.
        if ("layout/dialog_submit_success_0".equals(view.getTag())) {
            return new DialogSubmitSuccessBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view goes to slot 1 and the button to slot 2, while slot 0 stays the root.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public DialogSubmitSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable slot, which is the one that onFieldChange
        // routes as slot 0.
        super(bindingComponent, root, 1);
        // Starts with all bits set, so hasPendingBindings is true even before invalidateAll
        // overwrites the value.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (TextView) bindings[2];
        this.imageView = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root to this binding, which
        // lets DataBindingUtil.getBinding find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bean bit already pending is dropped. With 1 pending,
            // the value becomes 2.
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

    public boolean setVariable(int i, Object obj) {
        switch (i) {
            // Id 11 is accepted and reported as handled, and every other id returns false.
            case 11:
                return true;
            default:
                return false;
        }
    }
}
