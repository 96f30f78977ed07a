package com.garrora.app.core.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds its owner weakly, so a pending message does not keep a closed screen alive; messages
 * that arrive after the owner is gone are dropped.
 */
public abstract class BaseHandler<T> extends Handler {
    private final WeakReference<T> owner;

    public BaseHandler(T owner) {
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.get() != null) {
            handleMyMessage(msg);
        }
    }

    public abstract void handleMyMessage(Message msg);
}
