// Replacement for shizhefei ViewPagerIndicator: colours each tab's text by whether it is selected.
package com.shizhefei.view.indicator.transition;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private int selectColor = Color.BLACK;
    private int unSelectColor = Color.GRAY;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /**
     * Switches outright; the library's listener blends both colours during a swipe.
     */
    @Override
    public void onTransition(View tab, int position, boolean selected) {
        ((TextView) tab).setTextColor(selected ? selectColor : unSelectColor);
    }
}
