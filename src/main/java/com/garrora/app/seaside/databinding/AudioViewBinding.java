/*
 * Binds the audio_view layout, a RelativeLayout root that holds two time labels, a SeekBar, a
 * RoundProgressView and a play ImageView. All five views are public fields for the caller to
 * update directly. The binding has no variables and observes nothing, so setVariable rejects every
 * id and executeBindings only clears the dirty flags. The flags exist to drive hasPendingBindings
 * and the pass that invalidateAll schedules.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.RoundProgressView;

public class AudioViewBinding extends ViewDataBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Places the five id-mapped views at slots 1 to 5. The root stays at slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.coastTime, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.totalTime, 3);
    sViewsWithIds.put(R.id.load_progress, 4);
    sViewsWithIds.put(R.id.play, 5);
  }
  
  /**
   * Starting with all bits set means the binding reports pending work even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  
  public final TextView coastTime;
  
  public final RoundProgressView loadProgress;
  
  private final RelativeLayout mboundView0;
  
  public final ImageView play;
  
  public final SeekBar progress;
  
  public final TextView totalTime;
  
  public AudioViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Six slots: the root and the five views with ids.
    Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.coastTime = (TextView)bindings[1];
    this.loadProgress = (RoundProgressView)bindings[4];
    this.mboundView0 = (RelativeLayout)bindings[0];
    // The root is the only bound view, so its binding tag is the only one cleared.
    this.mboundView0.setTag(null);
    this.play = (ImageView)bindings[5];
    this.progress = (SeekBar)bindings[2];
    this.totalTime = (TextView)bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  
  public static AudioViewBinding bind(View view) { return bind(view, DataBindingUtil.getDefaultComponent()); }
  
  public static AudioViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view that was not inflated from audio_view, using the tag that layout puts on
    // its root.
    if (!"layout/audio_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AudioViewBinding(bindingComponent, view);
  }
  
  public static AudioViewBinding inflate(LayoutInflater inflater) { return inflate(inflater, DataBindingUtil.getDefaultComponent()); }
  
  public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }
  
  public static AudioViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) { return (AudioViewBinding)DataBindingUtil.inflate(inflater, R.layout.audio_view, root, attachToRoot, bindingComponent); }
  
  /**
   * Inflates without a parent, so no parent layout params are applied, and then passes the view
   * through bind for the tag check.
   */
  public static AudioViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) { return bind(inflater.inflate(R.layout.audio_view, null, false), bindingComponent); }
  
  protected void executeBindings() {
    // No expressions are bound, so clearing the flags is the whole pass.
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }
  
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
      // With no variable bits to keep, the full-rebind bit here is 0x1.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  /**
   * Nothing is observed, so field changes never trigger a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  
  /**
   * Returns false for every id because the layout declares no variables.
   */
  public boolean setVariable(int variableId, Object variable) { return false; }
}
