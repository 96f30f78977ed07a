/*
 * Binds one subject card: a SubjectBean supplies an image address, a name and an isDefault value,
 * and the name label is shown only when isDefault is 1. A binding is built by inflate or bind,
 * whose tag check guards the constructor. setBean records the bean and requests a rebind, and
 * executeBindings later loads the image and sets the label. The dirty-flag word links these steps
 * and is read and written only under the instance lock.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.SubjectBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class SubjectItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; all three mapped views come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView imageView;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; either one passes mask 0x3 and makes
     * executeBindings refresh all bound views.
     */
    private long mDirtyFlags;
    private SubjectBean mBean;
    private final CardView mboundView0;
    private final TextView mboundView2;

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots: the card root at 0, the image at 1 and the name label at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views get the null-bean defaults before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which alone passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 11, the id setBean announces, is the only variable accepted; other ids return
            // false and change nothing.
            case 11:
                setBean((SubjectBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(SubjectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public SubjectBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // SubjectBean is not observed, so edits to a bean that is already set show only after
        // another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String beanName = null;
        int viewVISIBILITY = 0;
        com.garrora.app.seaside.bean.SubjectBean bean = mBean;
        int beanIsDefault = 0;
        boolean beanIsDefaultIsOne = false;
        java.lang.String beanImg = null;
        synchronized(this) {
            // Snapshot then clear, so bits set during this pass schedule a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name and image address null and isDefault 0, so the label
                // ends up GONE.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.img
                    beanImg = bean.getImg();
                    // read bean.isDefault
                    beanIsDefault = bean.getIsDefault();
                }


                // read bean.isDefault == 1
                beanIsDefaultIsOne = (beanIsDefault) == (1);
            // Notes in the local flag copy which way the isDefault test went.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsDefaultIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.isDefault == 1 ? 0 : 8
                viewVISIBILITY = ((beanIsDefaultIsOne) ? (0) : (8));
        }
        // isDefault 1 gives View.VISIBLE (0); any other value, such as 0 or 2, gives View.GONE
        // (8), which removes the label from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageBindingUtils.loadImage receives the image view, the bean's image address
            // (possibly null) and the drawable R.drawable.none read from resources.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.imageView, beanImg, DynamicUtil.getDrawableFromResource(this.imageView, R.drawable.none));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            // Visibility is set after the text, so a hidden label still holds the current name.
            this.mboundView2.setVisibility(viewVISIBILITY);
        }
    }
    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubjectItemBinding)DataBindingUtil.<SubjectItemBinding>inflate(inflater, R.layout.subject_item, root, attachToRoot, bindingComponent);
    }
    public static SubjectItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SubjectItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation routed through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.subject_item, null, false), bindingComponent);
    }
    public static SubjectItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SubjectItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing RuntimeException with
        // the tag found.
        if (!"layout/subject_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubjectItemBinding(bindingComponent, view);
    }
}
