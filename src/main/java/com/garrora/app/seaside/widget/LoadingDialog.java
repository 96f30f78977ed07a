/*
 * Small loading dialog on BaseDialog whose data-bound layout uses the inherited dialogBean.
 * onCreate inflates the layout, binds the bean and sizes the window to 100 by 100 dp. setMessage
 * updates the inherited state and rebinds it so the shown text follows.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialog {

    private DialogLoadingBinding loadingBinding;

    /**
     * Uses R.style.CustomDialogStyle when no theme is given.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading, null, false);
        setContentView(loadingBinding.getRoot());
        // Binds whatever dialogBean holds at creation; later changes arrive through setMessage.
        loadingBinding.setBean(dialogBean);
        initView();
    }

    private void initView() {
        // Converts 100 dp to pixels for the screen density, giving a fixed square window
        // regardless of content size.
        getWindow().setLayout(AndroidScreenUtil.dip2px(getContext(), 100), AndroidScreenUtil.dip2px(getContext(), 100));
    }

    @Override
    public void setMessage(CharSequence title, CharSequence message) {
        super.setMessage(title, message);
        loadingBinding.setBean(dialogBean);
    }
}
