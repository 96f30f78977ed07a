/*
 * Binds a PersonBean to a person-detail screen: the icon, user name, location, grade and mobile
 * views are filled from the bean's getters, while the toolbar, title and row layouts are only
 * exposed as fields. Setting the bean, or a property change the bean reports, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask overlaps them. Bit 1 means the bean itself changed
 * and bit 64 means everything; bits 2 to 32 each stand for one property, so each view's mask is
 * its own bit plus 1 plus 64. Instances come from the static inflate and bind methods, which all
 * end in the constructor.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.PersonBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class ActivityPersonDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by id rather than by binding tag to slots 6 to 11 of the array
     * mapBindings returns; slots 0 to 5 are the tagged root and data views.
     */
    private static final SparseIntArray sViewsWithIds;
    private PersonBean mPersonBean;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 64.
     */
    private long mDirtyFlags = -1;
    public final TextView grade;
    public final LinearLayout llGrade;
    public final LinearLayout llPhoneNum;
    public final LinearLayout llUsername;
    private final LinearLayout rootLayout;
    private final CircleImageView iconView;
    private final TextView userNameView;
    private final TextView mobileView;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvGrade;
    public final TextView tvLocation;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ll_username, 8);
        sViewsWithIds.put(R.id.ll_grade, 9);
        sViewsWithIds.put(R.id.grade, 10);
        sViewsWithIds.put(R.id.ll_phone_num, 11);
    }

    public ActivityPersonDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; the bean occupies slot 0, matching
        // updateRegistration(0, ...) in setPersonBean and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Twelve slots cover the six tagged views (0 to 5) and the six id-mapped views (6 to 11);
        // each cast below relies on the layout putting that view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.grade = (TextView) bindings[10];
        this.llGrade = (LinearLayout) bindings[9];
        this.llPhoneNum = (LinearLayout) bindings[11];
        this.llUsername = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been found.
        this.rootLayout.setTag((Object) null);
        this.iconView = (CircleImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag((Object) null);
        this.mobileView = (TextView) bindings[5];
        this.mobileView.setTag((Object) null);
        this.title = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.tvGrade = (TextView) bindings[4];
        this.tvGrade.setTag((Object) null);
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag((Object) null);
        setRootTag(root);
        // The root is tied to this binding first, then a full bind is queued so the views are
        // filled on the first pass even before a bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is the bit that no single property sets, and every mask in executeBindings
            // includes it, so all five data views are rewritten on the next pass.
            this.mDirtyFlags = 64;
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

    /**
     * Only variable id 57, the same id setPersonBean announces, is accepted; any other id returns
     * false and changes nothing. A value of another type for 57 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 57:
                setPersonBean((PersonBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPersonBean(PersonBean personBean) {
        // The new bean is registered in observer slot 0 before it is stored, so its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, personBean);
        this.mPersonBean = personBean;
        synchronized (this) {
            // Bit 1 is in every view mask, so replacing the bean refreshes all five views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public PersonBean getPersonBean() {
        return this.mPersonBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePersonBean((PersonBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns a property id reported by the bean into one dirty bit and returns whether a rebind is
     * needed; unknown ids return false. For example, id 86 sets bit 4, which only the user-name
     * mask 69 (64+4+1) contains, so only the name is re-read and set. Id 0 sets bit 1 and so
     * refreshes everything.
     */
    private boolean onChangePersonBean(PersonBean personBean, int fieldId) {
        boolean refreshRequired = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    break;
                }
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                    break;
                }
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    break;
                }
            case 44:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    break;
                }
            case 47:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                    break;
                }
            case 86:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    break;
                }
            default:
                refreshRequired = false;
                break;
        }
        return refreshRequired;
    }

    protected void executeBindings() {
        String personBeanUserName = null;
        String personBeanMobile = null;
        long dirtyFlags = 0;
        String personBeanIconUrl = null;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change flagged while the
            // views are being set is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String personBeanGrade = null;
        // The bean is read once. When it is null, each value stays null and is still passed to its
        // view whenever that view's bit is dirty.
        PersonBean personBean = this.mPersonBean;
        String personBeanLocation = null;
        // 127 covers all seven bits, and each getter below runs only when its view's mask overlaps
        // the flags. For example, flags of 16 match only the grade mask 81 (64+16+1), so getGrade
        // is the only getter called.
        if ((dirtyFlags & 127) != 0) {
            String personBeanUserName2;
            if ((dirtyFlags & 69) == 0 || personBean == null) {
                personBeanUserName2 = null;
            } else {
                personBeanUserName2 = personBean.getUserName();
            }
            if ((dirtyFlags & 97) != 0 && personBean != null) {
                personBeanMobile = personBean.getMobile();
            }
            if ((dirtyFlags & 67) != 0 && personBean != null) {
                personBeanIconUrl = personBean.getIconUrl();
            }
            if ((dirtyFlags & 81) != 0 && personBean != null) {
                personBeanGrade = personBean.getGrade();
            }
            if ((dirtyFlags & 73) != 0 && personBean != null) {
                personBeanLocation = personBean.getLocation();
            }
            personBeanUserName = personBeanUserName2;
        }
        // The same masks decide which views are written, so each value is written only in the pass
        // where it was read.
        if ((dirtyFlags & 67) != 0) {
            ImageBindingUtils.loadImage(this.iconView, personBeanIconUrl);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, personBeanUserName);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.mobileView, personBeanMobile);
        }
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.tvGrade, personBeanGrade);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, personBeanLocation);
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil with this layout. The parentless
     * ones inflate with no parent and hand the result to bind.
     */
    public static ActivityPersonDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_person_detail, null, false), bindingComponent);
    }

    public static ActivityPersonDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string; any other tag, including none,
        // throws a RuntimeException.
        if ("layout/activity_person_detail_0".equals(view.getTag())) {
            return new ActivityPersonDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
