/*
 * A lazily created, process-wide holder around one FloatingWindowController plus a flag recording
 * whether a window should be showing. showFloatingWindow sets the flag. closeFloatingWindow
 * dismisses all windows and clears the flag. hideFloatingWindow dismisses them but leaves the flag
 * set, so callers can tell a hidden window from a closed one. setWindowShow lets callers overwrite
 * the flag directly.
 */
package com.garrora.app.seaside.util.window;

import android.content.Context;
import android.view.Gravity;

import com.garrora.app.core.widget.floatingwindows.service.FloatingWindowController;
import com.garrora.app.core.widget.floatingwindows.service.FloatingWindowView;
import com.garrora.app.seaside.util.LogUtil;

public class FloatingWindowInstance {

    private static FloatingWindowInstance instance;

    private Context context = null;
    /**
     * The flag is a boxed Boolean, auto-unboxed by isWindowShow; it starts false.
     */
    private Boolean isShow = false;
    private FloatingWindowController windowController = null;
    private static final String LOG_TAG = "windowutil";

    /**
     * Only the context passed on the first call builds the controller; contexts passed on later
     * calls are ignored.
     */
    public static FloatingWindowInstance getInstance(Context context) {
        if (null == instance) {
            instance = new FloatingWindowInstance(context);
        }
        return instance;
    }

    public boolean isWindowShow() {
        return isShow;
    }

    public void setWindowShow(boolean isShow) {
        this.isShow = isShow;
    }

    private FloatingWindowInstance(Context context) {
        windowController = FloatingWindowController.create(context);
    }

    public void showFloatingWindow(FloatingWindowView floatWindowView) {
        if (windowController != null) {
            LogUtil.e("showFloatingWindow .........");
            // The view is anchored to bottom|start, with the fixed values 800 and 1000 passed
            // alongside it.
            windowController.showAtLocation(floatWindowView, Gravity.BOTTOM | Gravity.START, 800, 1000);
            isShow=true;
        }
    }

    /**
     * Unlike closeFloatingWindow, this leaves isShow untouched.
     */
    public void hideFloatingWindow() {
        if (windowController != null) {
            windowController.dismissAll();
        }
    }

    public void closeFloatingWindow() {
        if (windowController != null) {
            windowController.dismissAll();
            isShow=false;
        }
    }

}
