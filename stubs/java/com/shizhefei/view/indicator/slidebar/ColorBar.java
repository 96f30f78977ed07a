// Replacement for shizhefei ViewPagerIndicator: a plain coloured underline, centred under the tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint();
    private final int height;
    /** In px; 0 means the width of the tab. Never wider than the tab. */
    private int width;

    public ColorBar(Context context, int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void draw(Canvas canvas, int tabLeft, int tabRight, int bottom) {
        int barWidth = width > 0 ? Math.min(width, tabRight - tabLeft) : tabRight - tabLeft;
        int left = (tabLeft + tabRight - barWidth) / 2;
        canvas.drawRect(left, bottom - height, left + barWidth, bottom, paint);
    }
}
