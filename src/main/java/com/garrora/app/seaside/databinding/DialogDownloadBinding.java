/*
 * Shows download progress in the dialog_download layout by turning the DialogBean's progress value
 * into the text of the percent view. setBean registers the bean as observable slot 0. onChangeBean
 * marks a rebind when the whole bean or property 60 changes, and executeBindings formats the
 * number through BindingUtils.getPercent. The progress bar and tips views are only exposed as
 * fields and are not written by this binding.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.BindingUtils;
import com.garrora.app.seaside.widget.bean.DialogBean;

public class DialogDownloadBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private DialogBean mBean;
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final TextView percent;
    public final ProgressBar progress;
    public final TextView tips;

    static {
        // progress and tips have no binding tag, so they are found by id at slots 2 and 3. The
        // root and percent take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.tips, 3);
    }

    public DialogDownloadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is used, for the bean passed to setBean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percent = (TextView) bindings[1];
        this.percent.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.tips = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means "refresh everything" and is inside the mask 7 tested by executeBindings.
            this.mDirtyFlags = 4L;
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
        // Registering the bean lets later progress updates trigger a rebind without calling
        // setBean again.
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
     * Property id 0 (any property) sets bit 1 and id 60 sets bit 2. Any other id returns false, so
     * changes that do not affect progress cause no rebind.
     */
    private boolean onChangeBean(DialogBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 60:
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
        DialogBean bean = this.mBean;
        int beanProgress = 0;
        String percentText = null;
        // Mask 7 covers the new-bean, property-60 and full-refresh bits. With a null bean,
        // beanProgress stays 0, and getPercent(0) still produces the text.
        if ((dirtyFlags & 7) != 0) {
            if (bean != null) {
                beanProgress = bean.getProgress();
            }
            percentText = BindingUtils.getPercent(beanProgress);
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.percent, percentText);
        }
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_download, root, attachToRoot, bindingComponent);
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDownloadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_download, null, false), bindingComponent);
    }

    public static DialogDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDownloadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from dialog_download carry this tag. Any other view makes bind
        // throw.
        if ("layout/dialog_download_0".equals(view.getTag())) {
            return new DialogDownloadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
