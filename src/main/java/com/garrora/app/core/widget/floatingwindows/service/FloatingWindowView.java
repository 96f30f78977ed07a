/*
 * A frame layout whose window the user can drag once FloatingWindowController has shown it. The
 * controller sets windowManager, layoutParams and locked. While locked is set or layoutParams is
 * null, touches behave as in a plain frame layout. Interception records the down point and the
 * starting offset, then takes over the gesture once a move passes the touch slop. From then on,
 * onTouchEvent moves the window by the finger's raw distance from the down point.
 */
package com.garrora.app.core.widget.floatingwindows.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small window floating over the screen. Subclasses give its content in onCreateView; unless
 * its position is locked it can be dragged around.
 */
public abstract class FloatingWindowView extends FrameLayout {
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    boolean locked;
    private final int touchSlop;
    /**
     * Raw screen down point and window offset recorded at ACTION_DOWN; every move is measured from
     * these, not from the previous move.
     */
    private float downX, downY;
    private int startX, startY;
    private boolean dragging;

    public FloatingWindowView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @NonNull
    public abstract View onCreateView(LayoutInflater layoutInflater);

    /** Builds the content the first time the window is shown. */
    void ensureContent() {
        // Only the first call inflates the content; later shows reuse the same child.
        if (getChildCount() == 0) {
            addView(onCreateView(LayoutInflater.from(getContext())));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked || layoutParams == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 8 px, a 5 px move leaves the touch with the child, so a
                // tap or click still works, while a 9 px move starts a drag.
                dragging = Math.abs(ev.getRawX() - downX) > touchSlop || Math.abs(ev.getRawY() - downY) > touchSlop;
                break;
        }
        // Once this returns true, the children lose the gesture and the rest of it comes to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked || layoutParams == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // x and y count from the gravity's edges, so the sign follows the gravity.
            int signX = (layoutParams.gravity & Gravity.RIGHT) == Gravity.RIGHT ? -1 : 1;
            int signY = (layoutParams.gravity & Gravity.BOTTOM) == Gravity.BOTTOM ? -1 : 1;
            // Example: start x 40 and finger moved 30 px right. LEFT gravity gives 70; RIGHT
            // gravity gives 10, and 10 from the right edge also moves the window right.
            layoutParams.x = startX + signX * (int) (ev.getRawX() - downX);
            layoutParams.y = startY + signY * (int) (ev.getRawY() - downY);
            windowManager.updateViewLayout(this, layoutParams);
        }
        // Returns true for every event, DOWN included, so a touch that lands where no child takes
        // it still sends the whole gesture here; the down point was already recorded by the
        // intercept on DOWN.
        return true;
    }
}
