// Replacement for shizhefei ViewPagerIndicator: what ScrollIndicatorView draws under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    void draw(Canvas canvas, int tabLeft, int tabRight, int bottom);
}
