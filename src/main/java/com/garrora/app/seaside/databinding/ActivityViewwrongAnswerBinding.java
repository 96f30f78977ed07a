/*
 * Binds the activity_viewwrong_answer layout and exposes its back image, web progress bar,
 * WebView, image view, audio FrameLayout and detail text as public fields for the caller to drive.
 * The WebView class comes from the com.tencent.smtt.sdk package, not the platform. No view takes a
 * value from a variable, so a binding pass only clears the dirty flags. The constructor maps the
 * seven views, tags the root and queues the first pass with invalidateAll.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.tencent.smtt.sdk.WebView;

public class ActivityViewwrongAnswerBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the six views with ids to slots 1 to 6. Slot 0 is the root FrameLayout, which is found by
   * its layout tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.webview_prog, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.fl_audio, 5);
    sViewsWithIds.put(R.id.detail, 6);
  }
  
  /**
   * Starting at -1 keeps every bit set until invalidateAll lowers the flags to the single bit 0x2.
   */
  private long mDirtyFlags = -1L;
  
  public final ImageView back;
  
  public final TextView detail;
  
  public final FrameLayout flAudio;
  
  public final ImageView imageView;
  
  private final FrameLayout mboundView0;
  
  public final WebView webView;
  
  public final ProgressBar webviewProg;
  
  public ActivityViewwrongAnswerBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Requests seven slots: the root and the six id-mapped views.
    Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.back = (ImageView)bindings[1];
    this.detail = (TextView)bindings[6];
    this.flAudio = (FrameLayout)bindings[5];
    this.imageView = (ImageView)bindings[4];
    this.mboundView0 = (FrameLayout)bindings[0];
    // The root is the only bound view, so its tag is the only one cleared here.
    this.mboundView0.setTag(null);
    this.webView = (WebView)bindings[3];
    this.webviewProg = (ProgressBar)bindings[2];
    // Links the root view to this binding so that DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    invalidateAll();
  }
  
  public static ActivityViewwrongAnswerBinding bind(View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  
  public static ActivityViewwrongAnswerBinding bind(View view, DataBindingComponent bindingComponent) {
    // The tag must name this layout. Passing a view inflated from another layout throws a
    // RuntimeException before any cast is attempted.
    if (!"layout/activity_viewwrong_answer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityViewwrongAnswerBinding(bindingComponent, view);
  }
  
  public static ActivityViewwrongAnswerBinding inflate(LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  
  public static ActivityViewwrongAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
  
  /**
   * DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true, and
   * returns the binding it creates for the inflated view.
   */
  public static ActivityViewwrongAnswerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) { return (ActivityViewwrongAnswerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_viewwrong_answer, root, attachToRoot, bindingComponent); }
  
  /**
   * Inflates without a parent and then goes through bind, so the layout tag is still checked.
   */
  public static ActivityViewwrongAnswerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) { return bind(inflater.inflate(R.layout.activity_viewwrong_answer, null, false), bindingComponent); }
  
  protected void executeBindings() {
    // Nothing is bound from a variable, so a pass only resets the flags. After that
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
  
  public WrongAnswerBean getBean() { return null; }
  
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
      // Here the full-rebind bit is 0x2. Its only effects are to make hasPendingBindings return
      // true and to schedule a pass.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  
  public void setBean(WrongAnswerBean bean) {}
  
  /**
   * Returns true for variable id 11 and false for any other id.
   */
  public boolean setVariable(int variableId, Object variable) { return (11 == variableId) ? true : false; }
}
