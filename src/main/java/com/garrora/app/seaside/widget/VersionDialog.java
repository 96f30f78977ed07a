/*
 * Version prompt dialog. onCreate inflates its layout and binds it to the inherited dialogBean.
 * The cancel and confirm buttons forward to the inherited refuseListener and acceptListener.
 * Because the binding is made in onCreate, its views exist only once the dialog has been created.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogfragmentVersionBinding;

public class VersionDialog extends BaseDialog {

  private DialogfragmentVersionBinding versionBinding;

  public VersionDialog(Context context) {
    this(context, R.style.CustomDialogStyle);
  }

  public VersionDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    versionBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialogfragment_version, null, false);
    setContentView(versionBinding.getRoot());
    setWindowWidth();
    versionBinding.setBean(dialogBean);
    // Lets the back key cancel the dialog.
    setCancelable(true);
    initView();
  }

  private void initView() {
    // Neither button dismisses the dialog itself; closing is left to the listeners. With no
    // listener set, a tap does nothing.
    versionBinding.cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (null != refuseListener)
          refuseListener.onClick(v);
      }
    });
    versionBinding.confirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (null != acceptListener)
          acceptListener.onClick(v);
      }
    });
  }
}
