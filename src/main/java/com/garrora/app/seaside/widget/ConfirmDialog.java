package com.garrora.app.seaside.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.DialogConfirmBinding;
import com.garrora.app.seaside.widget.bean.DialogBean;

/**
 * A question with accept and refuse buttons. Either button closes the dialog, then runs its
 * listener if one is set.
 */
public class ConfirmDialog extends BaseDialog {

    private DialogConfirmBinding binding;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());
        setWindowWidth();
        binding.setBean(dialogBean);
        binding.accepts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != acceptListener) {
                    acceptListener.onClick(v);
                }
            }
        });
        binding.refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != refuseListener) {
                    refuseListener.onClick(v);
                }
            }
        });
    }

    /**
     * Callers set the bean after show(), so the binding is pointed at the new bean here.
     */
    @Override
    public void setDialogBean(DialogBean dialogBean) {
        super.setDialogBean(dialogBean);
        if (binding != null) {
            binding.setBean(dialogBean);
        }
    }
}
