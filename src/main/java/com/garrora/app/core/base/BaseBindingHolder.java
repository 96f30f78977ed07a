/*
 * A RecyclerView row holder that keeps the data binding it was built from and uses that binding's
 * root view as the row.
 */
package com.garrora.app.core.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class BaseBindingHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BaseBindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
