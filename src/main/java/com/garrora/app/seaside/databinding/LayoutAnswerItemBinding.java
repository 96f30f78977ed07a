/*
 * Shows one AnswerBean as a CheckBox in the layout_answer_item layout, with the checkbox text
 * taken from getAnswer and its checked state from isAnswered. setBean stores the bean, registers
 * it as observed local field 0 and schedules a rebind. Change notifications from the bean arrive
 * in onChangeBean, which sets a separate dirty bit for each field id. executeBindings then reads
 * those bits and updates only the properties whose mask matches, so a change to one bean field
 * does not rewrite the other view property.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.AnswerBean;

public class LayoutAnswerItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox answer;
    private AnswerBean mBean;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Two slots: 0 for the root FrameLayout and 1 for the checkbox.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.answer = (CheckBox) bindings[1];
        this.answer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when the bean is null, so the text is then set to null.
        String answerBeanAnswer = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults to false, so a null bean leaves the checkbox unchecked.
        boolean answered = false;
        AnswerBean bean = this.mBean;
        // 15 is 1|2|4|8, the full set of bits this class sets. With none of them present, the bean
        // is not read at all.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8: a new bean (from setBean or field 0), a field-id-4
            // change, or invalidateAll. A change for field id 6 sets only bit 2, so it skips this
            // read.
            if ((13 & dirtyFlags) != 0 && bean != null) {
                answerBeanAnswer = bean.getAnswer();
            }
            // Mask 11 is bits 1, 2 and 8. For example, a field-id-6 change gives dirtyFlags 2, and
            // 2 & 11 = 2, so only isAnswered is read and only the checked state is updated.
            if ((11 & dirtyFlags) != 0 && bean != null) {
                answered = bean.isAnswered();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.answer, answered);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.answer, answerBeanAnswer);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both mask 11 and mask 13, so a full invalidation refreshes both the text
            // and the checked state.
            this.mDirtyFlags = 8;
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
                setBean((AnswerBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(@Nullable AnswerBean Bean) {
        // Registers the new bean as observed local field 0 and drops the previous registration, so
        // later field changes route to onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public AnswerBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((AnswerBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates the bean's field id into a dirty bit: 0 maps to bit 1 (both properties), 4 to bit
     * 4 (text only) and 6 to bit 2 (checked only). Other ids return false and mark nothing.
     */
    private boolean onChangeBean(AnswerBean Bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 4:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 6:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @NonNull
    public static LayoutAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAnswerItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_answer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_answer_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAnswerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAnswerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated with this exact tag is accepted; otherwise a RuntimeException
        // reports the tag found.
        if ("layout/layout_answer_item_0".equals(view.getTag())) {
            return new LayoutAnswerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
