/*
 * Shows a StudyReportQuestionBean's index string in a TextView of the report_question_item layout.
 * setBean stores the bean, sets dirty bit 1, notifies listeners and schedules a rebind;
 * executeBindings then copies getIndex into the text. The bean is not registered as an observable
 * field. Later changes inside the bean therefore reach the view only when setBean is called again
 * or the binding is invalidated.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.StudyReportQuestionBean;

public class ReportQuestionItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private StudyReportQuestionBean mBean;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReportQuestionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields: the bean is held as a plain reference, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Two slots: the root LinearLayout at 0 and the text view at 1. Both are found by binding
        // tags, since sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null for a null bean, which clears the text.
        String beanIndex = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StudyReportQuestionBean bean = this.mBean;
        // Mask 3 covers bit 1 from setBean and bit 2 from invalidateAll. For example, after
        // construction dirtyFlags is 2, and 2 & 3 = 2, so the index is read and shown.
        if ((3 & dirtyFlags) != 0 && bean != null) {
            beanIndex = bean.getIndex();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.text, beanIndex);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside mask 3, so invalidating forces the text to be reapplied from the
            // current bean.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 11:
                setBean((StudyReportQuestionBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(@Nullable StudyReportQuestionBean Bean) {
        // Plain assignment without updateRegistration, so changes made inside the bean show up
        // only after another setBean call or an invalidation.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses id 11, the same id that setVariable routes to this method.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public StudyReportQuestionBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @NonNull
    public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReportQuestionItemBinding) DataBindingUtil.inflate(inflater, R.layout.report_question_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportQuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent before the tag check in bind.
        return bind(inflater.inflate(R.layout.report_question_item, null, false), bindingComponent);
    }

    @NonNull
    public static ReportQuestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportQuestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for report_question_item is accepted; any other tag raises a
        // RuntimeException.
        if ("layout/report_question_item_0".equals(view.getTag())) {
            return new ReportQuestionItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
