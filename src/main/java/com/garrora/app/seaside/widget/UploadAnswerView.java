/*
 * Layout that inflates its answer-upload content into itself and lets callers change that
 * content's text through setText.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.LayoutAnswerUploadBinding;

public class UploadAnswerView extends RelativeLayout {

  private LayoutAnswerUploadBinding uploadBinding;

  public UploadAnswerView(Context context, AttributeSet attrs) {
    // Passes defStyleAttr 0, so no default style attribute is applied.
    this(context, attrs, 0);
  }

  public UploadAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  private void initView() {
    // attachToRoot true adds the inflated layout as a child of this view, so no addView call is
    // needed.
    uploadBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        R.layout.layout_answer_upload, this, true);
  }

  public void setText(String text) {
    uploadBinding.texts.setText(text);
  }
}
