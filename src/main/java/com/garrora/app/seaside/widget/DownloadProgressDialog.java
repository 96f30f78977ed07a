/*
 * A non-cancelable download dialog: onCreate inflates the layout, sizes the window and binds the
 * shared dialogBean. setProgress then updates the bar and the percentage label.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogDownloadBinding;

public class DownloadProgressDialog extends BaseDialog {
    private DialogDownloadBinding binding;

    public DownloadProgressDialog(Context context) {
        this(context, theme);
    }

    public DownloadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_download, null, false);
        setContentView(binding.getRoot());
        setWindowWidth();
        binding.setBean(dialogBean);

        initView();
    }


    private void initView() {
        // Back presses and outside taps cannot close it, so the caller must dismiss it when the
        // download ends.
        setCancelable(false);

    }

    /**
     * Needs onCreate to have run, since binding is null before the dialog is first shown; e.g. 42
     * sets the bar to 42 and the label to "42%".
     */
    public void setProgress(int progress) {
        binding.progress.setProgress(progress);
        binding.percent.setText(progress + "%");
    }
}
