/*
 * Inflates dialog_alert through data binding when the dialog is created and binds BaseDialog's
 * dialogBean to it, so the texts held in that bean show in the layout. setMessage writes into the
 * same bean and rebinds it once the view exists.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogAlertBinding;

/**
 * A message with one button. The button closes the dialog, then runs the optional onClickListener.
 */
public class AlertDialog extends BaseDialog {

    private DialogAlertBinding binding;

    public AlertDialog(Context context) {
        super(context);
        // The button text starts as the confirm string, set in the shared bean before any view
        // exists.
        dialogBean.setAccept(context.getString(R.string.confirm));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show, so binding stays null before then.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_alert, null, false);
        setContentView(binding.getRoot());
        setWindowWidth();
        binding.setBean(dialogBean);
        binding.accepts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the listener runs with this dialog already closing.
                dismiss();
                if (null != onClickListener) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Callers set the text after show(), so the binding is refreshed here.
     */
    @Override
    public void setMessage(CharSequence title, CharSequence message) {
        super.setMessage(title, message);
        // Before the first show binding is null; onCreate binds the updated bean then.
        if (binding != null) {
            binding.setBean(dialogBean);
        }
    }
}
