/*
 * Binds one practice report card: a PracticeReportBean provides the report name, sub-report name,
 * chapter start time and an isRead value, and the indicator image is shown only for unread
 * reports. inflate and bind check the layout tag and construct the binding, which maps nine views.
 * setBean marks bit 0x1 dirty and requests a rebind, after which executeBindings copies the bean
 * into four views. The dirty-flag word is shared by the setter, invalidateAll and executeBindings,
 * and each of them handles it under the instance lock.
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
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.util.TimeUtil;

public class TabReportItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id, with their slots 5 to 8; no code here writes them, and they
     * are exposed as fields for callers.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView indicator;
    public final ImageView ivReportType;
    /**
     * Bit 0x1 flags a new bean and bit 0x2 a full rebind; the mask 0x3 in executeBindings tests
     * for either.
     */
    private long mDirtyFlags;
    private PracticeReportBean mBean;
    public final TextView percent;
    public final CardView rootView;
    public final TextView time;
    public final TextView title;
    public final TextView tvCorrectRate;
    public final TextView tvReportTypeName;
    public final TextView type;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_report_type, 5);
        sViewsWithIds.put(R.id.tv_report_type_name, 6);
        sViewsWithIds.put(R.id.tv_correct_rate, 7);
        sViewsWithIds.put(R.id.percent, 8);
    }

    public TabReportItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set, though invalidateAll at the end narrows this to 0x2 right away.
        this.mDirtyFlags = -1;
        // Nine slots: tagged views 0 to 4 (root card, indicator, title, type, time) and id-mapped
        // views 5 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.indicator = (ImageView) bindings[1];
        this.indicator.setTag(null);
        // Unlike the tagged views, the id-mapped views get no setTag(null) here.
        this.ivReportType = (ImageView) bindings[5];
        this.percent = (TextView) bindings[8];
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.tvCorrectRate = (TextView) bindings[7];
        this.tvReportTypeName = (TextView) bindings[6];
        this.type = (TextView) bindings[3];
        this.type.setTag(null);
        setRootTag(root);
        // Requests the first pass so the views start from the null-bean defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 alone passes the 0x3 mask, so every bound view
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero between any setBean or invalidateAll and the next executeBindings.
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
            // Accepts only id 11, matching the id setBean announces; an object of the wrong type
            // throws ClassCastException at the cast.
            case 11:
                setBean((PracticeReportBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(PracticeReportBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is set under the lock executeBindings uses for its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Queues a rebind, so repeated setBean calls before it runs produce one update with the
        // last bean.
        super.requestRebind();
    }
    public PracticeReportBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed; changes inside it need another setBean or invalidateAll to
        // appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int beanIsRead = 0;
        int viewVISIBILITY = 0;
        java.lang.String beanReportName = null;
        java.lang.String beanTimeGone = null;
        com.garrora.app.seaside.bean.practice.PracticeReportBean bean = mBean;
        boolean beanIsReadIsZero = false;
        long beanChapterStartTime = 0;
        java.lang.String beanSubReportName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass cause another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and chapterStartTime and isRead stay 0,
                // so the indicator is shown and time gets TimeUtil's text for 0.
                if (bean != null) {
                    // read bean.subReportName
                    beanSubReportName = bean.getSubReportName();
                    // read bean.isRead
                    beanIsRead = bean.getIsRead();
                    // read bean.chapterStartTime
                    beanChapterStartTime = bean.getChapterStartTime();
                    // read bean.reportName
                    beanReportName = bean.getReportName();
                }


                // read bean.isRead == 0
                beanIsReadIsZero = (beanIsRead) == (0);

                // read TimeUtil.getTime(bean.chapterStartTime)
                beanTimeGone = TimeUtil.getTime(beanChapterStartTime);
            // Records in the local flag copy which branch the isRead test took.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsReadIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isRead == 0 ? 0 : 4
                viewVISIBILITY = ((beanIsReadIsZero) ? (0) : (4));
        }
        // Writes all four bound views whenever the bean changed or a full rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // isRead 0 gives View.VISIBLE (0); any other value, say 1, gives View.INVISIBLE (4),
            // which hides the indicator but keeps its space in the layout.
            this.indicator.setVisibility(viewVISIBILITY);
            TextViewBindingAdapter.setText(this.time, beanTimeGone);
            // title shows reportName, while type below shows subReportName.
            TextViewBindingAdapter.setText(this.title, beanReportName);
            TextViewBindingAdapter.setText(this.type, beanSubReportName);
        }
    }
    public static TabReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TabReportItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates tab_report_item and returns its binding, attaching it to root
        // only if attachToRoot is true.
        return (TabReportItemBinding)DataBindingUtil.<TabReportItemBinding>inflate(inflater, com.garrora.app.seaside.R.layout.tab_report_item, root, attachToRoot, bindingComponent);
    }
    public static TabReportItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TabReportItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, and the result goes through bind for the tag check.
        return bind(inflater.inflate(com.garrora.app.seaside.R.layout.tab_report_item, null, false), bindingComponent);
    }
    public static TabReportItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TabReportItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including one whose tag is null, makes bind throw
        // RuntimeException.
        if (!"layout/tab_report_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabReportItemBinding(bindingComponent, view);
    }
}
