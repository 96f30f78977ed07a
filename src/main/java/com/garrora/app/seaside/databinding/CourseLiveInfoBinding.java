/*
 * Shows a CourseLiveInfoBean in the course_live_info layout: an icon loaded from the bean's URL
 * and five counts from its nested StatInfo, written out as text. setBean observes the bean as
 * local field 0, and executeBindings observes the current StatInfo as field 1. A property change
 * on either reaches onFieldChange, which passes it to onChangeBean or onChangeStatInfoBean to set
 * one dirty bit. executeBindings then reads and clears the flags and refreshes only the views
 * whose masks match; bit 0x100 from invalidateAll matches all of them.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.core.widget.CircleImageView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseLiveInfoBean;
import com.garrora.app.seaside.util.ImageBindingUtils;

public class CourseLiveInfoBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Only the attendance label is found by id. Slots 0 to 6 hold the bound views, which are
    // located by their layout tags.
    sViewsWithIds.put(R.id.tv_attendance, 7);
  }
  
  /**
   * All bits start set, which covers every mask until the constructor's invalidateAll replaces
   * them with 0x100.
   */
  private long mDirtyFlags = -1L;
  
  public final CircleImageView ivIcon;
  
  private CourseLiveInfoBean mBean;
  
  private final LinearLayout mboundView0;
  
  private final TextView mboundView2;
  
  private final TextView mboundView3;
  
  private final TextView mboundView4;
  
  private final TextView mboundView5;
  
  private final TextView mboundView6;
  
  public final TextView tvAttendance;
  
  public CourseLiveInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Reserves two observed-field slots, which updateRegistration uses as id 0 for the bean and id
    // 1 for the StatInfo.
    super(bindingComponent, root, 2);
    Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.ivIcon = (CircleImageView)bindings[1];
    this.ivIcon.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView)bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView)bindings[6];
    this.mboundView6.setTag(null);
    this.tvAttendance = (TextView)bindings[7];
    setRootTag(root);
    invalidateAll();
  }
  
  public static CourseLiveInfoBinding bind(View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  
  public static CourseLiveInfoBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/course_live_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CourseLiveInfoBinding(bindingComponent, view);
  }
  
  public static CourseLiveInfoBinding inflate(LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  
  public static CourseLiveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
  
  public static CourseLiveInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) { return (CourseLiveInfoBinding)DataBindingUtil.inflate(inflater, R.layout.course_live_info, root, attachToRoot, bindingComponent); }
  
  public static CourseLiveInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) { return bind(inflater.inflate(R.layout.course_live_info, null, false), bindingComponent); }
  
  /**
   * Id 72 sets 0x2, a bit that every count mask contains, so the StatInfo is read again. Id 33
   * sets 0x4, which only the icon mask 0x105 contains. Id 0, meaning all properties, sets 0x1. Any
   * other id returns false and sets no bit.
   */
  private boolean onChangeBean(CourseLiveInfoBean bean, int fieldId) {
    switch (fieldId) {
      default:
        return false;
      case 72:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        } 
        return true;
      case 33:
        synchronized (this) {
          this.mDirtyFlags |= 0x4L;
        } 
        return true;
      case 0:
        break;
    } 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    return true;
  }
  
  /**
   * Maps each StatInfo property id to the bit of the one view it feeds: 64 to 0x8, 93 to 0x10, 53
   * to 0x20, 61 to 0x40 and 45 to 0x80. Id 0 sets 0x2, which all five count masks contain, so
   * every count is refreshed. Other ids return false.
   */
  private boolean onChangeStatInfoBean(CourseLiveInfoBean.StatInfo statInfo, int fieldId) {
    switch (fieldId) {
      default:
        return false;
      case 93:
        synchronized (this) {
          this.mDirtyFlags |= 0x10L;
        } 
        return true;
      case 0:
        synchronized (this) {
          this.mDirtyFlags |= 0x2L;
        } 
        return true;
      case 64:
        synchronized (this) {
          this.mDirtyFlags |= 0x8L;
        } 
        return true;
      case 45:
        synchronized (this) {
          this.mDirtyFlags |= 0x80L;
        } 
        return true;
      case 53:
        synchronized (this) {
          this.mDirtyFlags |= 0x20L;
        } 
        return true;
      case 61:
        break;
    } 
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    } 
    return true;
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The counts default to 0. With no bean or no StatInfo, each count view shows "0", and the
    // icon loader is given a null URL.
    int memNum = 0;
    String noAnswerNumText = null;
    String wrongNumText = null;
    int wrongNum = 0;
    CourseLiveInfoBean bean = this.mBean;
    String iconUrl = null;
    String rankText = null;
    CourseLiveInfoBean.StatInfo statInfo = null;
    int rightNum = 0;
    String rightNumText = null;
    String memNumText = null;
    int rank = 0;
    int noAnswerNum = 0;
    // each mask combines the field's own bit with the bean/statInfo bits and the full-rebind bit 0x100
    if ((dirtyFlags & 0x1ffL) != 0L) {
      if ((dirtyFlags & 0x105L) != 0L && bean != null) {
        iconUrl = bean.getIconUrl();
      }
      // Mask 0x1fb includes every bit except 0x4, so an icon-only change neither reads StatInfo
      // again nor rebinds any count.
      if ((dirtyFlags & 0x1fbL) != 0L) {
        if (bean != null) {
          statInfo = bean.getStatInfo();
        }
        // Runs on every such pass so the listener follows the StatInfo the bean returns now.
        // Registering a different object or null drops the old registration.
        updateRegistration(1, statInfo);
        if ((dirtyFlags & 0x183L) != 0L) {
          if (statInfo != null) {
            memNum = statInfo.getMemNum();
          }
          memNumText = String.valueOf(memNum);
        }
        // Example: StatInfo reports id 93, so onChangeStatInfoBean sets 0x10. Here 0x10 & 0x113 is
        // nonzero, so the wrong count is read. The other count masks do not include 0x10, so their
        // views keep their text.
        if ((dirtyFlags & 0x113L) != 0L) {
          if (statInfo != null) {
            wrongNum = statInfo.getWrongNum();
          }
          wrongNumText = String.valueOf(wrongNum);
        }
        if ((dirtyFlags & 0x10bL) != 0L) {
          if (statInfo != null) {
            rightNum = statInfo.getRightNum();
          }
          rightNumText = String.valueOf(rightNum);
        }
        if ((dirtyFlags & 0x143L) != 0L) {
          if (statInfo != null) {
            rank = statInfo.getRank();
          }
          rankText = String.valueOf(rank);
        }
        if ((dirtyFlags & 0x123L) != 0L) {
          if (statInfo != null) {
            noAnswerNum = statInfo.getNoAnswerNum();
          }
          noAnswerNumText = String.valueOf(noAnswerNum);
        }
      }
    }
    // The icon reloads when the bean is replaced (0x1), when its icon property changes (0x4) or on
    // a full rebind (0x100).
    if ((dirtyFlags & 0x105L) != 0L) {
      ImageBindingUtils.loadImage(this.ivIcon, iconUrl);
    }
    if ((dirtyFlags & 0x10bL) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, rightNumText);
    }
    if ((dirtyFlags & 0x113L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView3, wrongNumText);
    }
    if ((dirtyFlags & 0x123L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView4, noAnswerNumText);
    }
    if ((dirtyFlags & 0x143L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView5, rankText);
    }
    if ((dirtyFlags & 0x183L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView6, memNumText);
    }
  }
  
  public CourseLiveInfoBean getBean() { return this.mBean; }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      if (this.mDirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    } 
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 256 is 0x100, a bit contained in every mask, so the next pass reads and sets every view.
      this.mDirtyFlags = 256L;
    } 
    requestRebind();
  }
  
  /**
   * Local id 0 is the bean registered in setBean, and id 1 is the StatInfo registered in
   * executeBindings. Returning true tells the framework that a rebind is needed.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      case 0:
        return onChangeBean((CourseLiveInfoBean)object, fieldId);
      case 1:
        break;
    } 
    return onChangeStatInfoBean((CourseLiveInfoBean.StatInfo)object, fieldId);
  }
  
  public void setBean(CourseLiveInfoBean bean) {
    // Moves the change listener from the previous bean to this one. With null, the old
    // registration is only removed.
    updateRegistration(0, bean);
    this.mBean = bean;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // Tells listeners of this binding that variable 11 has changed. requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 11 is the bean, and a value of another type fails the cast with a
    // ClassCastException. Any other id returns false.
    if (11 == variableId) {
      setBean((CourseLiveInfoBean)variable);
      return true;
    } 
    return false;
  }
}
