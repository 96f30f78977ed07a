/*
 * Wraps a view in a LinearLayout that intercepts the back key and reports it to an optional
 * listener; wrapView builds the wrapper and setOnBackListener attaches the callback.
 */
package com.garrora.app.core.widget.floatingwindows.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BackListenerLayout extends LinearLayout {
    private OnBackListener mListener;
    public BackListenerLayout(Context context) {
        super(context);
    }

    public static BackListenerLayout wrapView(@NonNull View view) {
        BackListenerLayout layout = new BackListenerLayout(view.getContext());
        // The wrapper sizes itself to the single child added next.
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(view);
        return layout;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both down and up back events are consumed even with no listener, so back never reaches
        // the default handling; the listener fires once, on release.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (null != mListener && event.getAction() == KeyEvent.ACTION_UP){
                mListener.onBackPressed();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    public interface OnBackListener {
        void onBackPressed();
    }

    public void setOnBackListener(OnBackListener listener){
        mListener=listener;
    }
}
