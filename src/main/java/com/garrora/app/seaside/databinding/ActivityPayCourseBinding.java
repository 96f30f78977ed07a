/*
 * Binds the activity_pay_course layout to a BuyOrderBean. The constructor maps the inflated view
 * tree into typed view fields. setBean stores the order and marks it dirty, and executeBindings
 * later reads the bean, formats its values through BindStringUtil and writes text and the cover
 * image into seven views. Pending work lives in mDirtyFlags, guarded by synchronized(this):
 * setBean and invalidateAll set bits and request a rebind, and executeBindings takes and clears
 * the bits in one step. Views registered only by id in sViewsWithIds are exposed for the screen's
 * own code, and these bindings never write to them.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.BuyOrderBean;

public class ActivityPayCourseBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 8 to 27 of the bindings array. Slots 0 to 7 hold the root
     * and the views with binding expressions, which mapBindings locates through their tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.tv_pay_time_left_hint, 10);
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.fl_address, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_address2, 14);
        sViewsWithIds.put(R.id.ll_coupon, 15);
        sViewsWithIds.put(R.id.tv_couponInfo, 16);
        sViewsWithIds.put(R.id.iv_select_coupon_arrow, 17);
        sViewsWithIds.put(R.id.rl_wxpay, 18);
        sViewsWithIds.put(R.id.img_weixin_pay, 19);
        sViewsWithIds.put(R.id.txt_wx_pay, 20);
        sViewsWithIds.put(R.id.iv_wxpay_select, 21);
        sViewsWithIds.put(R.id.rl_alipay, 22);
        sViewsWithIds.put(R.id.img_alipay, 23);
        sViewsWithIds.put(R.id.txt_alipay, 24);
        sViewsWithIds.put(R.id.iv_alipay_select, 25);
        sViewsWithIds.put(R.id.toPayAmount, 26);
        sViewsWithIds.put(R.id.toPay, 27);
    }
    // views
    public final android.widget.TextView courseSet;
    public final android.widget.TextView courseTime;
    public final android.widget.TextView courseTitle;
    public final android.widget.TextView courseTutor;
    public final android.widget.FrameLayout flAddress;
    public final android.widget.ImageView imageView;
    public final android.widget.ImageView imgAlipay;
    public final android.widget.ImageView imgWeixinPay;
    public final android.widget.ImageView ivAlipaySelect;
    public final android.widget.ImageView ivSelectCouponArrow;
    public final android.widget.ImageView ivWxpaySelect;
    public final android.widget.LinearLayout llCoupon;
    /**
     * The root LinearLayout (slot 0) is kept private because no caller needs it beyond the
     * binding's own root.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlAlipay;
    public final android.widget.RelativeLayout rlWxpay;
    public final android.widget.RelativeLayout rootView;
    public final android.widget.TextView title;
    public final android.widget.TextView toPay;
    public final android.widget.TextView toPayAmount;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvAccountMoney;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvAddress2;
    public final android.widget.TextView tvCouponInfo;
    public final android.widget.TextView tvPayTimeLeftHint;
    public final android.widget.TextView txtAlipay;
    public final android.widget.TextView txtWxPay;
    public final android.widget.TextView viceTutor;
    // variables
    private BuyOrderBean mBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 28 is the slot count: the highest index used, 27, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.courseSet = (android.widget.TextView) bindings[5];
        // Each view found through its binding tag has that tag cleared once mapped; views found by
        // id keep their own tags.
        this.courseSet.setTag(null);
        this.courseTime = (android.widget.TextView) bindings[3];
        this.courseTime.setTag(null);
        this.courseTitle = (android.widget.TextView) bindings[2];
        this.courseTitle.setTag(null);
        this.courseTutor = (android.widget.TextView) bindings[4];
        this.courseTutor.setTag(null);
        this.flAddress = (android.widget.FrameLayout) bindings[12];
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.imgAlipay = (android.widget.ImageView) bindings[23];
        this.imgWeixinPay = (android.widget.ImageView) bindings[19];
        this.ivAlipaySelect = (android.widget.ImageView) bindings[25];
        this.ivSelectCouponArrow = (android.widget.ImageView) bindings[17];
        this.ivWxpaySelect = (android.widget.ImageView) bindings[21];
        this.llCoupon = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAlipay = (android.widget.RelativeLayout) bindings[22];
        this.rlWxpay = (android.widget.RelativeLayout) bindings[18];
        this.rootView = (android.widget.RelativeLayout) bindings[11];
        this.title = (android.widget.TextView) bindings[9];
        this.toPay = (android.widget.TextView) bindings[27];
        this.toPayAmount = (android.widget.TextView) bindings[26];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[8];
        this.tvAccountMoney = (android.widget.TextView) bindings[7];
        this.tvAccountMoney.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[13];
        this.tvAddress2 = (android.widget.TextView) bindings[14];
        this.tvCouponInfo = (android.widget.TextView) bindings[16];
        this.tvPayTimeLeftHint = (android.widget.TextView) bindings[10];
        this.txtAlipay = (android.widget.TextView) bindings[24];
        this.txtWxPay = (android.widget.TextView) bindings[20];
        this.viceTutor = (android.widget.TextView) bindings[6];
        this.viceTutor.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still falls inside the 0x3 mask that
                // executeBindings checks, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setBean or invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result reports whether the id belongs to this layout. Unknown ids return false and
        // leave the state untouched.
        boolean variableSet = true;
        // 11 is the binding id of the "bean" variable
        if (11 == variableId) {
            // A value that is not a BuyOrderBean makes this cast throw ClassCastException.
            setBean((BuyOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(BuyOrderBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORs the bit in so that a pending 0x2 invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11, the bean, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public BuyOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor registers 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a setBean arriving during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPublicTeacher = null;
        java.lang.String beanTextBook = null;
        java.lang.String beanCourseCoin = null;
        java.lang.String beanPackageName = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanCourseName = null;
        BuyOrderBean bean = mBean;
        java.lang.String beanCourseStr = null;
        java.lang.String beanCourseTutor = null;
        java.lang.String beanCourseOnLineTime = null;
        double beanLastPrice = 0.0;
        java.lang.String beanLastPriceYuan = null;
        java.lang.String beanAssTeacher = null;
        double beanCredit = 0.0;
        java.lang.String beanCoverImage = null;
        java.lang.String beanEndTime = null;

        // Runs when either the bean changed (0x1) or all bindings were invalidated (0x2). For
        // example, flags 0x2 give 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped, but the formatting below still runs.
                // The formatters get null strings and 0.0, and the tutor line is concatenated from
                // nulls, which Java renders as the text null.
                if (bean != null) {
                    // read bean.publicTeacher
                    beanPublicTeacher = bean.getPublicTeacher();
                    // read bean.textBook
                    beanTextBook = bean.getTextBook();
                    // read bean.packageName
                    beanPackageName = bean.getPackageName();
                    // read bean.startTime
                    beanStartTime = bean.getStartTime();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read bean.onlineTime
                    beanCourseOnLineTime = bean.getOnlineTime();
                    // read bean.assTeacher
                    beanAssTeacher = bean.getAssTeacher();
                    // read bean.lastPrice
                    beanLastPrice = bean.getLastPrice();
                    // read bean.coverImage
                    beanCoverImage = bean.getCoverImage();
                    // read bean.credit
                    beanCredit = bean.getCredit();
                    // read bean.endTime
                    beanEndTime = bean.getEndTime();
                }


                // read (bean.publicTeacher) + (@string/space1)
                beanPublicTeacher = beanPublicTeacher + courseTutor.getResources().getString(R.string.space1);
            // read BindStringUtil.costMoney(bean.credit)
            beanCourseCoin = com.garrora.app.seaside.util.BindStringUtil.costMoney(beanCredit);
            // read BindStringUtil.getCourseString(bean.packageName, bean.textBook, bean.onlineTime)
            beanCourseStr = com.garrora.app.seaside.util.BindStringUtil.getCourseString(beanPackageName, beanTextBook, beanCourseOnLineTime);
            // read BindStringUtil.costMoneyYuan(bean.lastPrice)
            beanLastPriceYuan = com.garrora.app.seaside.util.BindStringUtil.costMoneyYuan(beanLastPrice);
            // read BindStringUtil.courseTime(bean.startTime, bean.endTime)
            beanEndTime = com.garrora.app.seaside.util.BindStringUtil.courseTime(beanStartTime, beanEndTime);
            // read (beanPublicTeacher) + (@string/shouke) + (@string/space2) + (bean.assTeacher) + (@string/space1) + (@string/fudao)
            beanCourseTutor = beanPublicTeacher + courseTutor.getResources().getString(R.string.shouke) + courseTutor.getResources().getString(R.string.space2) + beanAssTeacher + courseTutor.getResources().getString(R.string.space1) + courseTutor.getResources().getString(R.string.fudao);
        }
        // Checks the same mask again so that all values are computed first and then written to the
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseSet, beanCourseStr);
            // beanEndTime here holds the result of BindStringUtil.courseTime(startTime, endTime),
            // not the raw end time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, beanEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, beanCourseName);
            // The tutor line is publicTeacher, space1, shouke, space2, assTeacher, space1 and
            // fudao, with the string resources read through this view's Resources.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseTutor, beanCourseTutor);
            // The cover image address goes to ImageBindingUtils.loadImage; with no bean it
            // receives null.
            com.garrora.app.seaside.util.ImageBindingUtils.loadImage(this.imageView, beanCoverImage);
            // Shows the bean's credit formatted by BindStringUtil.costMoney.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountMoney, beanCourseCoin);
            // Shows the last price formatted by BindStringUtil.costMoneyYuan, despite the field
            // name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viceTutor, beanLastPriceYuan);
        }
    }
    /**
     * Uses the application's default DataBindingComponent.
     */
    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, optionally
        // attaching the result to root.
        return android.databinding.DataBindingUtil.<ActivityPayCourseBinding>inflate(inflater, R.layout.activity_pay_course, root, attachToRoot, bindingComponent);
    }
    public static ActivityPayCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayCourseBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied, then
        // checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_pay_course, null, false), bindingComponent);
    }
    public static ActivityPayCourseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayCourseBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/activity_pay_course_0". Any other view,
        // including one with a null tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_pay_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayCourseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
