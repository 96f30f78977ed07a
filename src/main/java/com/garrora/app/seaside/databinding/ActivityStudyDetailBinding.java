/*
 * Binds the activity_study_detail layout to a ReportAnswerListBean, showing its right, wrong,
 * unanswered and total counts in four text views and exposing five other views as public fields.
 * setBean stores the bean, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the flags under the object's lock, reads the four counts and writes them to the text
 * views. invalidateAll runs at the end of the constructor and sets bit 0x2, so the first pass
 * happens even if no bean has been set.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.ReportAnswerListBean;

public class ActivityStudyDetailBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Gives each id-mapped view its slot in the array that mapBindings fills. Slots 0 to 4 hold the
   * bound views, which are found by their layout tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.reportName, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.seeAnswerDetail, 9);
  }
  
  /**
   * Every bit starts set, so hasPendingBindings returns true until the constructor's invalidateAll
   * replaces the flags with 0x2.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * The bean is never registered for change events. The views see new values only on a pass after
   * setBean or invalidateAll.
   */
  private ReportAnswerListBean mBean;
  
  private final LinearLayout mboundView0;
  
  private final TextView mboundView1;
  
  private final TextView mboundView2;
  
  private final TextView mboundView3;
  
  private final TextView mboundView4;
  
  public final RecyclerView recyclerView;
  
  public final TextView reportName;
  
  public final TextView seeAnswerDetail;
  
  public final TextView title;
  
  public final Toolbar toolbar;
  
  public ActivityStudyDetailBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Returns ten slots: indexes 5 to 9 come from sViewsWithIds and 0 to 4 from the bound views'
    // tags.
    Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Each bound view's binding tag is cleared once the binding holds a reference to that view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView)bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView = (RecyclerView)bindings[8];
    this.reportName = (TextView)bindings[7];
    this.seeAnswerDetail = (TextView)bindings[9];
    this.title = (TextView)bindings[6];
    this.toolbar = (Toolbar)bindings[5];
    // Stores this binding on the root view so that DataBindingUtil can find it from that view
    // later.
    setRootTag(root);
    invalidateAll();
  }
  
  public static ActivityStudyDetailBinding bind(View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  
  public static ActivityStudyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from this layout has this tag. Any other view, including one with no
    // tag, is rejected with a RuntimeException.
    if (!"layout/activity_study_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityStudyDetailBinding(bindingComponent, view);
  }
  
  public static ActivityStudyDetailBinding inflate(LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  
  public static ActivityStudyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
  
  public static ActivityStudyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) { return (ActivityStudyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_study_detail, root, attachToRoot, bindingComponent); }
  
  /**
   * Inflates with no parent, so the root gets no layout params from a parent, and then checks the
   * tag through bind.
   */
  public static ActivityStudyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) { return bind(inflater.inflate(R.layout.activity_study_detail, null, false), bindingComponent); }
  
  protected void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared in one locked step. A setBean that runs during this pass sets
    // its bit again and causes a later pass, so the change is not lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ReportAnswerListBean bean = this.mBean;
    String totalCount = null;
    String wrongCount = null;
    String unansweredCount = null;
    String rightCount = null;
    // bit 0: bean changed, bit 1: full rebind
    if ((dirtyFlags & 0x3L) != 0L && bean != null) {
      totalCount = bean.getTotalCount();
      wrongCount = bean.getWrongCount();
      unansweredCount = bean.getUnansweredCount();
      rightCount = bean.getRightCount();
    }
    // With a null bean the four strings stay null and each text view is given null. Example: after
    // setBean(null) the flags are 0x1, the block above is skipped, and all four views receive
    // null.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, rightCount);
      TextViewBindingAdapter.setText(this.mboundView2, wrongCount);
      TextViewBindingAdapter.setText(this.mboundView3, unansweredCount);
      TextViewBindingAdapter.setText(this.mboundView4, totalCount);
    }
  }
  
  public ReportAnswerListBean getBean() { return this.mBean; }
  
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
      // Sets 0x2 alone instead of OR-ing it in, which is enough because both checks in
      // executeBindings test mask 0x3.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  /**
   * No field is observed, so no field change ever asks for a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  
  public void setBean(ReportAnswerListBean bean) {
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
    // ClassCastException. Any other id returns false, which tells the caller the variable does not
    // belong to this layout.
    if (11 == variableId) {
      setBean((ReportAnswerListBean)variable);
      return true;
    } 
    return false;
  }
}
