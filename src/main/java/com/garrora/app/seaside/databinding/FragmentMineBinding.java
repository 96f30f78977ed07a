/*
 * Connects the fragment_mine layout to a PersonBean: the username, grade and location text views
 * follow the bean's properties, and five other views are hidden on each full refresh. Setting the
 * bean or receiving a property change only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and writes just the affected views. The bits
 * are 0x1 bean, 0x2 userName, 0x4 grade, 0x8 location and 0x10 full refresh. Most other views are
 * located by id and exposed as public fields, with no values bound to them.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.PersonBean;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 9 to 30 of the bindings array to views found only by id. Slots 0 to 8 hold the
     * views the layout tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userLayout, 9);
        sViewsWithIds.put(R.id.userLevel, 10);
        sViewsWithIds.put(R.id.userHead, 11);
        sViewsWithIds.put(R.id.tv_shell, 12);
        sViewsWithIds.put(R.id.shellNum, 13);
        sViewsWithIds.put(R.id.exp, 14);
        sViewsWithIds.put(R.id.loginLayout, 15);
        sViewsWithIds.put(R.id.civ_portrait, 16);
        sViewsWithIds.put(R.id.toLoginRegister, 17);
        sViewsWithIds.put(R.id.toMyMessage, 18);
        sViewsWithIds.put(R.id.unreadNum, 19);
        sViewsWithIds.put(R.id.toMyOrder, 20);
        sViewsWithIds.put(R.id.tv_xubao, 21);
        sViewsWithIds.put(R.id.toMyOldPractice, 22);
        sViewsWithIds.put(R.id.textView3, 23);
        sViewsWithIds.put(R.id.ll_haibain_experience, 24);
        sViewsWithIds.put(R.id.toMySetting, 25);
        sViewsWithIds.put(R.id.v_new_version, 26);
        sViewsWithIds.put(R.id.toMyFeedBack, 27);
        sViewsWithIds.put(R.id.toMyCoupon, 28);
        sViewsWithIds.put(R.id.textView4, 29);
        sViewsWithIds.put(R.id.testShare, 30);
    }
    // views
    public final CircleImageView civPortrait;
    public final EditText etTest;
    public final TextView exp;
    public final TextView grade;
    public final LinearLayout llHaibainExperience;
    public final TextView location;
    public final RelativeLayout loginLayout;
    private final ScrollView mboundView0;
    public final TextView shellNum;
    public final TextView testAddress;
    public final LinearLayout testShare;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView toLoginRegister;
    public final LinearLayout toMyCoupon;
    public final LinearLayout toMyFeedBack;
    public final LinearLayout toMyMessage;
    public final LinearLayout toMyOldPractice;
    public final LinearLayout toMyOrder;
    public final LinearLayout toMySetting;
    public final TextView tvShell;
    public final TextView tvTest;
    public final TextView tvTestEnv;
    public final TextView tvTestUpdate;
    public final TextView tvXubao;
    public final TextView unreadNum;
    public final CircleImageView userHead;
    public final LinearLayout userLayout;
    public final ImageView userLevel;
    public final TextView username;
    public final TextView vNewVersion;
    // variables
    private PersonBean mBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, is used for the PersonBean.
        super(bindingComponent, root, 1);
        // Fills a 31-entry array in one walk of the view tree, matching views by binding tag or by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.civPortrait = (CircleImageView) bindings[16];
        this.etTest = (EditText) bindings[8];
        // Clears the binding tag on each tagged view once it has been found; views found only by
        // id keep whatever tag they had.
        this.etTest.setTag(null);
        this.exp = (TextView) bindings[14];
        this.grade = (TextView) bindings[2];
        this.grade.setTag(null);
        this.llHaibainExperience = (LinearLayout) bindings[24];
        this.location = (TextView) bindings[3];
        this.location.setTag(null);
        this.loginLayout = (RelativeLayout) bindings[15];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.shellNum = (TextView) bindings[13];
        this.testAddress = (TextView) bindings[7];
        this.testAddress.setTag(null);
        this.testShare = (LinearLayout) bindings[30];
        this.textView3 = (TextView) bindings[23];
        this.textView4 = (TextView) bindings[29];
        this.toLoginRegister = (TextView) bindings[17];
        this.toMyCoupon = (LinearLayout) bindings[28];
        this.toMyFeedBack = (LinearLayout) bindings[27];
        this.toMyMessage = (LinearLayout) bindings[18];
        this.toMyOldPractice = (LinearLayout) bindings[22];
        this.toMyOrder = (LinearLayout) bindings[20];
        this.toMySetting = (LinearLayout) bindings[25];
        this.tvShell = (TextView) bindings[12];
        this.tvTest = (TextView) bindings[5];
        this.tvTest.setTag(null);
        this.tvTestEnv = (TextView) bindings[4];
        this.tvTestEnv.setTag(null);
        this.tvTestUpdate = (TextView) bindings[6];
        this.tvTestUpdate.setTag(null);
        this.tvXubao = (TextView) bindings[21];
        this.unreadNum = (TextView) bindings[19];
        this.userHead = (CircleImageView) bindings[11];
        this.userLayout = (LinearLayout) bindings[9];
        this.userLevel = (ImageView) bindings[10];
        this.username = (TextView) bindings[1];
        this.username.setTag(null);
        this.vNewVersion = (TextView) bindings[26];
        // Associates the root with this binding through its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is the only bit that hides the test views, and
                // it is part of every text mask (0x13, 0x15, 0x19).
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11: bean
        if (11 == variableId) {
            setBean((PersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(PersonBean bean) {
        // Moves the change listener to the new bean under local field id 0, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized(this) {
            // 0x1 appears in every text mask, so replacing the bean, even with null, rewrites
            // username, grade and location.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the bean variable changed, before scheduling the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PersonBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((PersonBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(PersonBean bean, int fieldId) {
        // Field id 0 means the whole bean changed, and it is handled like replacing the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // grade
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userName
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // location
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A change to any property other than grade, userName or location touches no bound view.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set during this
        // pass trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonBean bean = mBean;
        String beanGrade = null;
        String beanUserName = null;
        String beanLocation = null;

        if ((dirtyFlags & 0x10L) != 0 && (dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= 0x20L;
        }
        // 0x1f covers every bit. Each getter runs only when its own mask hits and the bean is
        // non-null, so a null bean leaves all three strings null and writes null text.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                    // read bean.location
                    beanLocation = bean.getLocation();
                }
                // Example: a userName change sets 0x2. 0x2 & 0x13 is nonzero, but 0x2 & 0x19 and
                // 0x2 & 0x15 are zero, so only the user name is read and only username is
                // rewritten.
                if ((dirtyFlags & 0x13L) != 0 && bean != null) {
                    // read bean.userName
                    beanUserName = bean.getUserName();
                }
                if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                    // read bean.grade
                    beanGrade = bean.getGrade();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // 0x8 is View.GONE. These views are hidden on each full refresh, and no code in this
            // binding makes them visible again.
            this.etTest.setVisibility(0x8);
            this.testAddress.setVisibility(0x8);
            this.tvTest.setVisibility(0x8);
            this.tvTestEnv.setVisibility(0x8);
            this.tvTestUpdate.setVisibility(0x8);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.grade, beanGrade);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.location, beanLocation);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.username, beanUserName);
        }
    }
    /**
     * Uses the default binding component registered with DataBindingUtil.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, the parent only supplies layout parameters and the view is not
     * added to it.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
