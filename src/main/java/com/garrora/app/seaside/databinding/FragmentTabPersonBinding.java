/*
 * Binds the fragment_tab_person layout to one observable PersonBean, keeping the user name,
 * portrait, shell count, grade and location views in step with it. setPersonBean registers the
 * bean as observed local field 0 and sets bit 1. Later property changes arrive through
 * onFieldChange and onChangePersonBean, which set one bit per property. executeBindings snapshots
 * and clears mDirtyFlags under the lock, calls only the getters whose mask overlaps the snapshot,
 * then writes only those views, so a change to one property rewrites only its own view. Bit 64 is
 * the full-refresh bit set by invalidateAll; it is part of every mask and also hides the three
 * test views.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.widget.NavigationBar;

public class FragmentTabPersonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 through 8 are absent because those views carry expression tags that mapBindings
     * finds by itself; the ids here fill slots 9 to 27.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flPersonalDetail;
    public final FrameLayout flPersonalLevel;
    public final CircleImageView icPortrait;
    public final ImageView ivCoupon;
    public final ImageView ivMyClass;
    public final ImageView ivPersonalBg;
    public final ImageView ivPersonalLevel;
    public final LinearLayout llCoupon;
    public final LinearLayout llHomework;
    public final LinearLayout llReport;
    public final LinearLayout llSetting;
    public final LinearLayout llToMyClass;
    private final LinearLayout mboundView0;
    /**
     * The last bean passed to setPersonBean. It may be null, in which case the bound texts are
     * cleared and the shell count shows 0.
     */
    private PersonBean mPersonBean;
    public final NavigationBar navBar;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvCoupon;
    public final TextView tvGrade;
    public final TextView tvHomework;
    public final TextView tvLocation;
    public final TextView tvMyClass;
    public final TextView tvReport;
    public final TextView tvSetting;
    public final TextView tvShellNum;
    public final TextView tvTest;
    public final TextView tvTestEnv;
    public final TextView tvTestUpdate;
    public final View vNewVersion;
    /**
     * Bits: 1 is the whole bean, 2 the user name, 4 the shell count, 8 the location, 16 the grade,
     * 32 the icon and 64 a full refresh. The initial -1 marks all of them until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final TextView username;

    static {
        sViewsWithIds.put(R.id.navBar, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.iv_personal_bg, 11);
        sViewsWithIds.put(R.id.fl_personal_detail, 12);
        sViewsWithIds.put(R.id.fl_personal_level, 13);
        sViewsWithIds.put(R.id.iv_personal_level, 14);
        sViewsWithIds.put(R.id.ll_to_my_class, 15);
        sViewsWithIds.put(R.id.tv_my_class, 16);
        sViewsWithIds.put(R.id.iv_my_class, 17);
        sViewsWithIds.put(R.id.ll_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.iv_coupon, 20);
        sViewsWithIds.put(R.id.ll_homework, 21);
        sViewsWithIds.put(R.id.tv_homework, 22);
        sViewsWithIds.put(R.id.ll_report, 23);
        sViewsWithIds.put(R.id.tv_report, 24);
        sViewsWithIds.put(R.id.ll_setting, 25);
        sViewsWithIds.put(R.id.tv_setting, 26);
        sViewsWithIds.put(R.id.v_new_version, 27);
    }

    public FragmentTabPersonBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which the bean uses as local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.flPersonalDetail = (FrameLayout) bindings[12];
        this.flPersonalLevel = (FrameLayout) bindings[13];
        this.icPortrait = (CircleImageView) bindings[5];
        // These views were found by their expression tags; setting each tag to null after capture
        // removes that marker.
        this.icPortrait.setTag(null);
        this.ivCoupon = (ImageView) bindings[20];
        this.ivMyClass = (ImageView) bindings[17];
        this.ivPersonalBg = (ImageView) bindings[11];
        this.ivPersonalLevel = (ImageView) bindings[14];
        this.llCoupon = (LinearLayout) bindings[18];
        this.llHomework = (LinearLayout) bindings[21];
        this.llReport = (LinearLayout) bindings[23];
        this.llSetting = (LinearLayout) bindings[25];
        this.llToMyClass = (LinearLayout) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBar = (NavigationBar) bindings[9];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[10];
        this.tvCoupon = (TextView) bindings[19];
        this.tvGrade = (TextView) bindings[4];
        this.tvGrade.setTag(null);
        this.tvHomework = (TextView) bindings[22];
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag(null);
        this.tvMyClass = (TextView) bindings[16];
        this.tvReport = (TextView) bindings[24];
        this.tvSetting = (TextView) bindings[26];
        this.tvShellNum = (TextView) bindings[2];
        this.tvShellNum.setTag(null);
        this.tvTest = (TextView) bindings[6];
        this.tvTest.setTag(null);
        this.tvTestEnv = (TextView) bindings[7];
        this.tvTestEnv.setTag(null);
        this.tvTestUpdate = (TextView) bindings[8];
        this.tvTestUpdate.setTag(null);
        this.username = (TextView) bindings[1];
        this.username.setTag(null);
        this.vNewVersion = (View) bindings[27];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Because every update mask in executeBindings
            // includes 64, this one bit redraws every bound view and hides the test views again.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 57 is accepted. The value is cast to PersonBean, so passing any other
        // type throws a ClassCastException.
        switch (variableId) {
            case 57:
                setPersonBean((PersonBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPersonBean(PersonBean personBean) {
        // Moves the observer from any previous bean to this one, so changes on the old bean stop
        // marking this binding dirty; null only unregisters.
        updateRegistration(0, personBean);
        this.mPersonBean = personBean;
        synchronized (this) {
            // Bit 1 is in every per-view mask, so a new bean refreshes all five bound views but
            // leaves the test views alone.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding itself that the bean variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public PersonBean getPersonBean() {
        return this.mPersonBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePersonBean((PersonBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePersonBean(PersonBean personBean, int fieldId) {
        // Each recognised property id sets its own bit and returns true so a rebind is scheduled;
        // unknown ids return false. Field id 0 sets bit 1, which refreshes every bean-driven view.
        // Example: id 65 sets bit 4, which only the shell mask 69 tests, so only tvShellNum is
        // rewritten.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 65:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 86:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String personBeanUserName = null;
        String personBeanIconUrl = null;
        int personBeanShell = 0;
        String personBeanShellGetJavaLangStringShellPersonBeanShell = null;
        String personBeanGrade = null;
        String personBeanLocation = null;
        // The snapshot and the clear happen together under the lock, so a change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PersonBean personBean = this.mPersonBean;
        if ((64 & dirtyFlags) != 0 && (64 & dirtyFlags) != 0) {
            dirtyFlags |= 128;
        }
        // 127 covers bits 1 through 64, so this gate skips every getter call when nothing
        // bean-related and no full refresh is pending.
        if ((127 & dirtyFlags) != 0) {
            if ((67 & dirtyFlags) != 0) {
                // With a null bean each getter is skipped, and its local keeps its default, which
                // is null for the strings.
                if (personBean != null) {
                    personBeanUserName = personBean.getUserName();
                }
            }
            if ((97 & dirtyFlags) != 0) {
                if (personBean != null) {
                    personBeanIconUrl = personBean.getIconUrl();
                }
            }
            // Mask 69 is 64|4|1. The text is built even when the bean is null, so personBeanShell
            // stays 0 and the view shows "0" instead of going blank.
            if ((69 & dirtyFlags) != 0) {
                if (personBean != null) {
                    personBeanShell = personBean.getShell();
                }
                // For example, a shell count of 12 becomes the text "12".
                personBeanShellGetJavaLangStringShellPersonBeanShell = String.valueOf(personBeanShell);
            }
            if ((81 & dirtyFlags) != 0) {
                if (personBean != null) {
                    personBeanGrade = personBean.getGrade();
                }
            }
            if ((73 & dirtyFlags) != 0) {
                if (personBean != null) {
                    personBeanLocation = personBean.getLocation();
                }
            }
        }
        // Writes happen only after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its value was computed in this pass. Example: after
        // setPersonBean the flags are 1, every mask matches, and all five views update. After a
        // location-only change the flags are 8, so only 73 matches and only tvLocation is set.
        if ((97 & dirtyFlags) != 0) {
            ImageBindingUtils.loadImage(this.icPortrait, personBeanIconUrl);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvGrade, personBeanGrade);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, personBeanLocation);
        }
        if ((69 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvShellNum, personBeanShellGetJavaLangStringShellPersonBeanShell);
        }
        if ((64 & dirtyFlags) != 0) {
            // 8 is View.GONE. These three views are hidden on every full refresh, and no code in
            // this class shows them again.
            this.tvTest.setVisibility(8);
            this.tvTestEnv.setVisibility(8);
            this.tvTestUpdate.setVisibility(8);
        }
        if ((67 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.username, personBeanUserName);
        }
    }

    public static FragmentTabPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPersonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTabPersonBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_person, root, attachToRoot, bindingComponent);
    }

    public static FragmentTabPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPersonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_person, (ViewGroup) null, false), bindingComponent);
    }

    public static FragmentTabPersonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTabPersonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The same root-tag check as the other factories; any other root view ends in the
        // RuntimeException.
        if ("layout/fragment_tab_person_0".equals(view.getTag())) {
            return new FragmentTabPersonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
