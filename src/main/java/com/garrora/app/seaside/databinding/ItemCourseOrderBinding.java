/*
 * Binds one course-order row: a CourseOrderItemBean supplies the cover image, title, tutor, price,
 * a start–end time string and a value that shows or hides ivXubao. setBean and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if bit 0x1 or 0x2 is set, reads the bean and writes its values into
 * the views. Every static inflate and bind helper ends in the constructor, which maps the layout's
 * views to fields and starts with a full invalidation.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseOrderItemBean;
import com.garrora.app.seaside.util.BindStringUtil;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ItemCourseOrderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to slots 7 to 12 of the bindings
     * array; slots 0 to 6 hold the root and the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goToOrder, 7);
        sViewsWithIds.put(R.id.hasFinish, 8);
        sViewsWithIds.put(R.id.toPayLayout, 9);
        sViewsWithIds.put(R.id.ll_to_pay, 10);
        sViewsWithIds.put(R.id.tv_time_left_to_pay, 11);
        sViewsWithIds.put(R.id.goPay, 12);
    }

    public final TextView goPay;
    public final RelativeLayout goToOrder;
    public final TextView hasFinish;
    public final ImageView imageView;
    public final ImageView ivXubao;
    public final LinearLayout llToPay;
    public final TextView money;
    public final TextView time;
    public final TextView title;
    public final LinearLayout toPayLayout;
    public final TextView tutor;
    public final TextView tvTimeLeftToPay;
    private CourseOrderItemBean mBean;
    /**
     * Bit 0x1 means a new bean and bit 0x2 a full refresh; starting at -1 sets every bit until the
     * constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemCourseOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots: the root at 0, the six bound views at 1 to 6, and the six id-only views
        // at 7 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.goPay = (TextView) bindings[12];
        this.goToOrder = (RelativeLayout) bindings[7];
        this.hasFinish = (TextView) bindings[8];
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.ivXubao = (ImageView) bindings[2];
        this.ivXubao.setTag(null);
        this.llToPay = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[6];
        this.money.setTag(null);
        this.time = (TextView) bindings[5];
        this.time.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.toPayLayout = (LinearLayout) bindings[9];
        this.tutor = (TextView) bindings[4];
        this.tutor.setTag(null);
        this.tvTimeLeftToPay = (TextView) bindings[11];
        setRootTag(root);
        // Makes the first executeBindings write every bound view, even if no bean is ever set.
        invalidateAll();
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<ItemCourseOrderBinding>inflate(inflater, R.layout.item_course_order, root,
                        attachToRoot, bindingComponent);
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_course_order, null, false), bindingComponent);
    }

    public static ItemCourseOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Precondition: view must be the root of item_course_order carrying the tag
        // item_course_order_0; any other view makes this throw a RuntimeException that names the
        // tag it found.
        if (!"layout/item_course_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseOrderBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-refresh bit;
            // executeBindings treats both alike through its 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Variable id 11 is the only one accepted; any other id returns false. A value that is
            // not a CourseOrderItemBean fails the cast here.
            case 11:
                setBean((CourseOrderItemBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(CourseOrderItemBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Done under the lock because executeBindings reads and zeroes the same field under
            // it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 11 are notified first; requestRebind schedules executeBindings
        // instead of running it in this call.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public CourseOrderItemBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String beanCoverImage = null;
        String beanTitle = null;
        String beanTutor = null;
        String beanPrice = null;
        String beanEndTime = null;
        String beanStartTime = null;
        String bindStringUtilCourseStartEndTime = null;
        boolean beanXubaoInt1 = false;
        int beanXubaoInt0 = 0;
        int beanXubaoInt1VISIBLEGONE = 0;
        synchronized (this) {
            // Copy and clear happen in one locked step, so a setBean arriving while the views are
            // being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseOrderItemBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every string stays null and the xubao value stays 0, so ivXubao is
            // hidden and each text view is given null.
            if (bean != null) {
                // read bean.coverImage
                beanCoverImage = bean.getCoverImage();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.tutor
                beanTutor = bean.getTutor();
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.endTime
                beanEndTime = bean.getEndTime();
                // read bean.startTime
                beanStartTime = bean.getStartTime();
                // read bean.xubao
                beanXubaoInt0 = bean.getXubao();
            }


            // read bean.xubao == 1
            beanXubaoInt1 = (beanXubaoInt0) == (1);
            // read BindStringUtil.courseTime(bean.startTime, bean.endTime)
            bindStringUtilCourseStartEndTime = BindStringUtil.courseTime(beanStartTime, beanEndTime);
            // Records the xubao outcome in the local copy only: 0x8 when it equals 1, 0x4
            // otherwise. Example: xubao 1 sets 0x8 and leads to View.VISIBLE; xubao 2 sets 0x4 and
            // leads to View.GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanXubaoInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read bean.xubao == 1 ? View.VISIBLE : View.GONE
            beanXubaoInt1VISIBLEGONE = beanXubaoInt1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover string and the default_course_cover_small drawable, resolved through
            // imageView, both go to ImageBindingUtils.loadImage.
            ImageBindingUtils.loadImage(this.imageView, beanCoverImage, DynamicUtil.getDrawableFromResource(imageView, R.drawable.default_course_cover_small));
            // GONE rather than INVISIBLE, so the icon takes no space unless xubao is 1.
            this.ivXubao.setVisibility(beanXubaoInt1VISIBLEGONE);
            TextViewBindingAdapter.setText(this.money, beanPrice);
            TextViewBindingAdapter.setText(this.time, bindStringUtilCourseStartEndTime);
            TextViewBindingAdapter.setText(this.title, beanTitle);
            TextViewBindingAdapter.setText(this.tutor, beanTutor);
        }
    }
}
