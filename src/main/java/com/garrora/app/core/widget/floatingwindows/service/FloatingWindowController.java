/*
 * Keeps a list of floating views added to one WindowManager, and shows, hides, locks and removes
 * them together or one at a time. A view joins the list only through showAtLocation, which builds
 * its content and creates WRAP_CONTENT, non-focusable, translucent layout params. It also hands
 * the view the window manager and params that the view's own drag handling later uses. dismiss
 * takes the view off the list and clears its params. The lock calls only set the view's locked
 * flag, which the view reads on each touch.
 */
package com.garrora.app.core.widget.floatingwindows.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.garrora.app.core.widget.floatingwindows.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows FloatingWindowViews as small windows over the activity of the given context (or over
 * the app when the context belongs to no activity).
 */
public class FloatingWindowController implements IFloatingWindowService {
    private final WindowManager windowManager;
    private final List<FloatingWindowView> windows = new ArrayList<>();
    /**
     * A window over an activity takes its token; with no activity it overlays the app, which
     * needs SYSTEM_ALERT_WINDOW.
     */
    private final int windowType;

    private FloatingWindowController(Context context) {
        Activity activity = ActivityUtils.resolveActivity(context);
        // When an activity is found, its own window manager is used, so added windows belong to
        // that activity; otherwise the given context's window manager is used.
        windowManager = (WindowManager) (activity != null ? activity : context).getSystemService(Context.WINDOW_SERVICE);
        windowType = activity != null ? WindowManager.LayoutParams.TYPE_APPLICATION : WindowManager.LayoutParams.TYPE_PHONE;
    }

    public static FloatingWindowController create(Context context) {
        return new FloatingWindowController(context);
    }

    @Override
    public void lockAll() {
        for (FloatingWindowView window : windows) {
            lockPosition(window);
        }
    }

    @Override
    public void unlockAll() {
        for (FloatingWindowView window : windows) {
            unlockPosition(window);
        }
    }

    @Override
    public void lockPosition(FloatingWindowView floatingWindow) {
        floatingWindow.locked = true;
    }

    @Override
    public void unlockPosition(FloatingWindowView floatingWindow) {
        floatingWindow.locked = false;
    }

    @Override
    public void showAll() {
        for (FloatingWindowView window : windows) {
            window.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideAll() {
        for (FloatingWindowView window : windows) {
            window.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissAll() {
        // Loops over a copy, because dismiss removes items from windows and changing the list
        // while iterating it would throw ConcurrentModificationException.
        for (FloatingWindowView window : new ArrayList<>(windows)) {
            dismiss(window);
        }
    }

    @Override
    public void show(FloatingWindowView floatingWindow) {
        if (windows.contains(floatingWindow)) {
            floatingWindow.setVisibility(View.VISIBLE);
        } else {
            // A view not yet shown opens at the top-start corner with no offset.
            showAtLocation(floatingWindow, Gravity.TOP | Gravity.START, 0, 0);
        }
    }

    @Override
    public void dismiss(FloatingWindowView floatingWindow) {
        // remove returns false for a view that was never shown or is already dismissed, so
        // removeView runs at most once per show.
        if (windows.remove(floatingWindow)) {
            windowManager.removeView(floatingWindow);
            // With null params the view's touch handlers act as if it were not shown, so no drag
            // calls updateViewLayout on a removed view.
            floatingWindow.layoutParams = null;
        }
    }

    @Override
    public void showAtLocation(FloatingWindowView floatingWindow, int gravity, int x, int y) {
        // A listed view is already attached, and a second addView with the same view would throw;
        // the call is ignored and the view keeps its first position.
        if (windows.contains(floatingWindow)) {
            return;
        }
        // Content is built before addView, so the window's first measure has a child to wrap.
        floatingWindow.ensureContent();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                windowType,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        params.x = x;
        params.y = y;
        // The view keeps these references so that dragging can change params.x and params.y and
        // pass them to updateViewLayout.
        floatingWindow.windowManager = windowManager;
        floatingWindow.layoutParams = params;
        windowManager.addView(floatingWindow, params);
        windows.add(floatingWindow);
    }
}
