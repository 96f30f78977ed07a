// Replacement for shizhefei ViewPagerIndicator: a row of tabs that IndicatorViewPager keeps in step with a ViewPager.
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {

    void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter);

    void setCurrentItem(int item);

    void onPageScrolled(int position, float positionOffset);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnTransitionListener(OnTransitionListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    interface OnTransitionListener {
        void onTransition(View tab, int position, boolean selected);
    }
}
