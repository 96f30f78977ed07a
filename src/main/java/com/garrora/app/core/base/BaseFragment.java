/*
 * A fragment base that keeps the context it is attached to and, when destroyed, ends the Rx
 * subscription a subclass stored in subscription if it is still active.
 */
package com.garrora.app.core.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import rx.Subscription;

public class BaseFragment extends Fragment {
    protected Context context;
    protected Subscription subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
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
