/*
 * Success dialog that inflates and binds its layout in the constructor, so its views exist as soon
 * as it is built. It uses the dialogBean and onClickListener fields inherited from BaseDialog.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogSubmitSuccessBinding;

public class SubmitSuccessDialog extends BaseDialog {

  private DialogSubmitSuccessBinding binding;

  public SubmitSuccessDialog(Context context) {
    super(context);
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.dialog_submit_success, null, false);
    setContentView(binding.getRoot());
    binding.setBean(dialogBean);
    initView();
  }

  private void initView() {
    setWindowWidth();
    binding.button.setOnClickListener(new View.OnClickListener() {
      // Dismisses first, then calls the optional listener with the button view.
      @Override public void onClick(View v) {
        dismiss();
        if (null != onClickListener) {
          onClickListener.onClick(v);
        }
      }
    });
  }
}
