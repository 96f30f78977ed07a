/*
 * Package-private contract for FloatingWindowView instances. It locks or unlocks positions singly
 * or all at once, shows, hides and dismisses windows, and places one window by gravity and x, y.
 */
package com.garrora.app.core.widget.floatingwindows.service;

/*package*/ interface IFloatingWindowService {

    void lockAll();

    void unlockAll();

    void lockPosition(FloatingWindowView floatingWindow);

    void unlockPosition(FloatingWindowView floatingWindow);

    void showAll();

    void hideAll();

    void dismissAll();

    void show(FloatingWindowView floatingWindow);

    void dismiss(FloatingWindowView floatingWindow);

    void showAtLocation(FloatingWindowView floatingWindow, int gravity, int x, int y);
}
