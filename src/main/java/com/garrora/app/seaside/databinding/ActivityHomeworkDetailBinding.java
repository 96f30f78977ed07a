/*
 * Holds typed references to the homework-detail layout's views and declares two observable slots,
 * navigation and bean, whose change callbacks set dirty bits. The constructor maps the tree into
 * eight slots and requests a full rebind. onFieldChange routes a change for local field 0 or 1 to
 * the matching handler, which raises bit 0x1 or 0x2 when the changed property ID is 0.
 * executeBindings takes and clears the flags under the lock without writing to any view. The
 * static inflate and bind methods create instances from the layout or from a correctly tagged
 * view.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.HomeworkDetailBean;
import com.garrora.app.seaside.bean.homework.HomeworkNavigationBean;
import com.garrora.app.seaside.widget.NavigationBar;

public class ActivityHomeworkDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 7 are reached by ID, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.navBar, 1);
    sViewsWithIds.put(R.id.last, 2);
    sViewsWithIds.put(R.id.next, 3);
    sViewsWithIds.put(R.id.number, 4);
    sViewsWithIds.put(R.id.totalNumber, 5);
    sViewsWithIds.put(R.id.submit, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }
  // views
  public final ImageView last;
  private final LinearLayout rootLayout;
  public final NavigationBar navBar;
  public final ImageView next;
  public final TextView number;
  public final TextView submit;
  public final TextView totalNumber;
  public final ViewPager viewPager;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHomeworkDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable fields, matching local field IDs 0 (navigation) and 1 (bean) in
    // onFieldChange.
    super(bindingComponent, root, 2);
    // Eight slots: the root plus the seven views numbered 1 to 7.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.last = (ImageView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.navBar = (NavigationBar) bindings[1];
    this.next = (ImageView) bindings[3];
    this.number = (TextView) bindings[4];
    this.submit = (TextView) bindings[6];
    this.totalNumber = (TextView) bindings[5];
    this.viewPager = (ViewPager) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, placed above the two field bits 0x1 and 0x2.
        mDirtyFlags = 0x4L;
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
      // IDs 11 and 50 report true and every other ID reports false.
      switch(variableId) {
        case 11 :
        case 50 :
          variableSet= true;
          break;
        default :
          variableSet = false;
      }
    return variableSet;
  }

  public void setNavigation(HomeworkNavigationBean Navigation)  {
  }
  public HomeworkNavigationBean getNavigation() {
    return null;
  }
  public void setBean(HomeworkDetailBean Bean)  {
  }
  public HomeworkDetailBean getBean() {
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the flag mapping: 0 is navigation and 1 is bean. A true result tells
    // ViewDataBinding to request a rebind, and any other field ID returns false, so no rebind
    // follows.
    switch (localFieldId) {
      case 0 :
        return onChangeNavigation((HomeworkNavigationBean) object, fieldId);
      case 1 :
        return onChangeBean((HomeworkDetailBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavigation(HomeworkNavigationBean Navigation, int fieldId) {
        switch (fieldId) {
          // Only property ID 0 raises the navigation bit. Any other property ID returns false and
          // triggers no rebind.
          case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
            }
        }
        return false;
    }
  private boolean onChangeBean(HomeworkDetailBean Bean, int fieldId) {
        switch (fieldId) {
          // Same rule as for navigation, but raising bit 0x2 for the bean.
          case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
            }
        }
        return false;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags is the whole effect, so hasPendingBindings turns false
        // after each run.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityHomeworkDetailBinding)DataBindingUtil
        .<ActivityHomeworkDetailBinding>inflate(inflater, R.layout.activity_homework_detail, root, attachToRoot, bindingComponent);
  }
  public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeworkDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_homework_detail, null, false), bindingComponent);
  }
  public static ActivityHomeworkDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityHomeworkDetailBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_homework_detail_0" is accepted; any other view throws a
    // RuntimeException naming the tag found.
    if (!"layout/activity_homework_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityHomeworkDetailBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): navigation
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
    flag mapping end*/
}
