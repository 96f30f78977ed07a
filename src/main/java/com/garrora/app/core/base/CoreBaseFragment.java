/*
 * Gives fragments a data-binding base: onAttach keeps the context, onCreateView inflates the
 * subclass's layout, hands control to initView and returns the binding's root, and onDestroy ends
 * any active Rx subscription. Subclasses supply the layout id and their own setup through the two
 * abstract methods.
 */
package com.garrora.app.core.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;

/**
 * Inflates getLayoutId() through data binding into dataBinding, then calls initView.
 */
public abstract class CoreBaseFragment extends Fragment {
    protected ViewDataBinding dataBinding;
    protected Context context;
    protected Subscription subscription;
    /**
     * Set from outside through setParameter; nothing in this class reads it, so its meaning is up
     * to subclasses.
     */
    protected Object parameter;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    public void setParameter(Object parameter) {
        this.parameter = parameter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs before the root is returned, so dataBinding is already set but the fragment's view
        // is not yet attached.
        initView(savedInstanceState);
        return dataBinding.getRoot();
    }

    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }
}
