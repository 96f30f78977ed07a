/*
 * Holds typed references to the eight views of the evaluation layout without binding any data to
 * them. The constructor maps the view tree into an eight-slot array once, and the static inflate
 * and bind methods create instances from the layout or from a view whose root tag matches. The
 * layout declares no variables, so setVariable rejects every ID and executeBindings only clears
 * the dirty flag.
 */
package com.garrora.app.seaside.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.widget.NavigationBar;
import com.garrora.app.seaside.widget.SeaRatingBar;

public class ActivityEvaluateBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 to 7 are reached by ID. Slot 0 is the root, which is the only view whose tag the
   * constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.navBar, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.seaBar, 3);
    sViewsWithIds.put(R.id.barText, 4);
    sViewsWithIds.put(R.id.editText, 5);
    sViewsWithIds.put(R.id.checkbox, 6);
    sViewsWithIds.put(R.id.submit, 7);
  }
  // views
  public final TextView barText;
  public final CheckBox checkbox;
  public final EditText editText;
  private final LinearLayout rootLayout;
  public final NavigationBar navBar;
  public final SeaRatingBar seaBar;
  public final Button submit;
  public final TextView text;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityEvaluateBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observable fields, so onFieldChange never has a change to report.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.barText = (TextView) bindings[4];
    this.checkbox = (CheckBox) bindings[6];
    this.editText = (EditText) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.navBar = (NavigationBar) bindings[1];
    this.seaBar = (SeaRatingBar) bindings[3];
    this.submit = (Button) bindings[7];
    this.text = (TextView) bindings[2];
    setRootTag(root);
    // Schedules one rebind even though nothing is bound, and that rebind clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Rejects every variable ID, so a caller setting variables generically is told nothing was
      // set.
      return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing the flags is the method's whole effect. Afterwards hasPendingBindings returns
        // false until invalidateAll runs again.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (ActivityEvaluateBinding)DataBindingUtil
        .<ActivityEvaluateBinding>inflate(inflater, R.layout.activity_evaluate, root, attachToRoot, bindingComponent);
  }
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and then validates the root tag through bind.
    return bind(inflater.inflate(R.layout.activity_evaluate, null, false), bindingComponent);
  }
  public static ActivityEvaluateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityEvaluateBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_evaluate_0" is accepted; any other view throws a
    // RuntimeException naming the tag found.
    if (!"layout/activity_evaluate_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityEvaluateBinding(bindingComponent, view);
  }
}
