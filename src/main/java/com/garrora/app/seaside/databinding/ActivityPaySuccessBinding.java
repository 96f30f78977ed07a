/*
 * Binds the activity_pay_success layout to a PaySuccessBean. It writes the course name, the
 * chapter start time and the qq value of the nested QqinfoBean into three text views. setBean
 * stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and then reads the bean, tolerating a
 * null bean or null qqinfo. bind accepts only a root carrying this layout's expected tag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.bean.course.QqinfoBean;

public class ActivityPaySuccessBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by id; slots 0 to 3 are the root and the bound views, located by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
    }
    // views
    public final android.widget.TextView courseName;
    public final android.widget.TextView courseTime;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed text view in slot 3; it displays the qq value.
     */
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvShare;
    // variables
    private PaySuccessBean mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPaySuccessBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: highest index 6 plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.courseName = (android.widget.TextView) bindings[1];
        this.courseName.setTag(null);
        this.courseTime = (android.widget.TextView) bindings[2];
        this.courseTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.tvShare = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation; 0x2 is inside the 0x3 mask, so the next pass rewrites every
                // bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the binding id of the "bean" variable
        if (11 == variableId) {
            setBean((PaySuccessBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(PaySuccessBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PaySuccessBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means changes made during this pass schedule
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanQqinfoQq = null;
        java.lang.String beanCourseName = null;
        PaySuccessBean bean = mBean;
        java.lang.String beanChapterStartTime = null;
        QqinfoBean beanQqinfo = null;

        // Either flag triggers the reads, because the mask 0x3 covers both bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, so the views get null text.
                if (bean != null) {
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read bean.chapterStartTime
                    beanChapterStartTime = bean.getChapterStartTime();
                    // read bean.qqinfo
                    beanQqinfo = bean.getQqinfo();
                }


                // The qq value is read only when qqinfo exists; otherwise mboundView3 receives
                // null.
                if (beanQqinfo != null) {
                    // read bean.qqinfo.qq
                    beanQqinfoQq = beanQqinfo.getQq();
                }
        }
        // Values are computed first and then written under the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseName, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, beanChapterStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanQqinfoQq);
        }
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPaySuccessBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }
    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPaySuccessBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without the tag "layout/activity_pay_success_0" throws a RuntimeException
        // naming the tag it carries.
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
