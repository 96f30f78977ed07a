/*
 * Binds one study report list item: a StudyReportIndexBean supplies the chapter, course, tutor and
 * send-time texts, and its read value controls an indicator image. Callers get a binding through
 * inflate or bind, which check the root's layout tag before the constructor maps the views.
 * setBean stores the bean, marks bit 0x1 dirty and requests a rebind, and executeBindings later
 * copies the bean into the views. The dirty-flag word is shared by the setters, invalidateAll and
 * executeBindings, and each of them touches it only under the instance lock.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.util.TimeUtil;

public class StudyReportItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each with its slot in the mapped
     * bindings array; no expression here writes slots 6 to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView indicator;
    /**
     * Bit 0x1 means the bean was replaced and bit 0x2 means a full rebind; executeBindings acts
     * when either is set (mask 0x3) and resets the word to zero.
     */
    private long mDirtyFlags;
    private StudyReportIndexBean mBean;
    public final TextView percent;
    public final CardView rootView;
    public final TextView time;
    public final TextView title;
    public final TextView tt;
    public final TextView tutor;
    public final TextView tutorTitle;
    public final TextView type;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorTitle, 6);
        sViewsWithIds.put(R.id.tt, 7);
        sViewsWithIds.put(R.id.percent, 8);
    }

    public StudyReportItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set here, but invalidateAll at the end of the constructor replaces the word
        // with the full-rebind bit.
        this.mDirtyFlags = -1;
        // Collects the 9 views of the layout: tagged views land in slots 0 to 5 and the id-mapped
        // views in slots 6 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.indicator = (ImageView) bindings[1];
        this.indicator.setTag(null);
        this.percent = (TextView) bindings[8];
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.tt = (TextView) bindings[7];
        this.tutor = (TextView) bindings[4];
        this.tutor.setTag(null);
        this.tutorTitle = (TextView) bindings[6];
        this.type = (TextView) bindings[3];
        this.type.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the null-bean defaults even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x2 alone passes the 0x3 mask, so
                // every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means setBean or invalidateAll ran since the last executeBindings.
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
            // Id 11 is the same id that setBean announces; any other id leaves the binding
            // untouched and returns false.
            case 11:
                // The cast throws ClassCastException if the object is not a StudyReportIndexBean.
                setBean((StudyReportIndexBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(StudyReportIndexBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as replaced under the same lock executeBindings uses to take and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Queues the rebind instead of running it, so several setters in a row lead to one view
        // update.
        super.requestRebind();
    }
    public StudyReportIndexBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes inside it show only after another setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int beanRead = 0;
        String beanTutorName = null;
        java.lang.String beanTimeGone = null;
        java.lang.String beanCourseName = null;
        int viewVISIBILITY = 0;
        long beanSendTime = 0;
        java.lang.String beanChapterName = null;
        boolean beanReadIsZero = false;
        synchronized(this) {
            // Snapshots the flags and clears them, so a setBean arriving during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrora.app.seaside.bean.StudyReportIndexBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and sendTime and read stay 0, so the item
                // shows empty texts, TimeUtil's text for 0 and a visible indicator.
                if (bean != null) {
                    // read bean.tutorName
                    beanTutorName = bean.getTutorName();
                    // read bean.sendTime
                    beanSendTime = bean.getSendTime();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read bean.chapterName
                    beanChapterName = bean.getChapterName();
                    // read bean.read
                    beanRead = bean.getRead();
                }


                // read TimeUtil.getTime(bean.sendTime)
                beanTimeGone = TimeUtil.getTime(beanSendTime);


                // read bean.read == 0
                beanReadIsZero = (beanRead) == (0);
            // Records in the local copy of the flags which branch the read test took.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanReadIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.read == 0 ? 0 : 4
                viewVISIBILITY = ((beanReadIsZero) ? (0) : (4));
        }
        // All five views are written together whenever the bean changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // An unread report (read 0) gets View.VISIBLE (0); any other value, for example read
            // 1, gets View.INVISIBLE (4), which hides the indicator but keeps its space.
            this.indicator.setVisibility(viewVISIBILITY);
            // time shows TimeUtil's text for sendTime, not the raw number.
            TextViewBindingAdapter.setText(this.time, beanTimeGone);
            TextViewBindingAdapter.setText(this.title, beanChapterName);
            TextViewBindingAdapter.setText(this.tutor, beanTutorName);
            TextViewBindingAdapter.setText(this.type, beanCourseName);
        }
    }
    public static StudyReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StudyReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return (StudyReportItemBinding)DataBindingUtil.<StudyReportItemBinding>inflate(inflater, com.garrora.app.seaside.R.layout.study_report_item, root, attachToRoot, bindingComponent);
    }
    public static StudyReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StudyReportItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag is checked like that of
        // any other view.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.study_report_item, null, false), bindingComponent);
    }
    public static StudyReportItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StudyReportItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, makes this throw RuntimeException.
        if (!"layout/study_report_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudyReportItemBinding(bindingComponent, view);
    }
}
