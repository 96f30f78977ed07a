// Replacement for shizhefei ViewPagerIndicator: a horizontally scrolling row of tab views with a
// bar under the selected tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout tabs;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    /** True: tabs share the width equally. False: tabs wrap their content and the row scrolls. */
    private boolean splitAuto = true;
    private int currentItem;
    private int scrollPosition;
    private float scrollOffset;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            fitTab(tabs.getChildAt(i));
        }
        tabs.requestLayout();
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        updateTabs();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorPagerAdapter adapter) {
        int count = adapter.getCount();
        while (tabs.getChildCount() > count) {
            tabs.removeViewAt(tabs.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            View old = i < tabs.getChildCount() ? tabs.getChildAt(i) : null;
            View tab = adapter.getViewForTab(i, old, tabs);
            if (tab != old) {
                if (old != null) {
                    tabs.removeViewAt(i);
                }
                tabs.addView(tab, i);
            }
            fitTab(tab);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(position);
                    }
                }
            });
        }
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item) {
        currentItem = item;
        updateTabs();
        final View tab = tabs.getChildAt(item);
        if (tab != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    private void fitTab(View tab) {
        LinearLayout.LayoutParams params = tab.getLayoutParams() instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) tab.getLayoutParams()
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = splitAuto ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.weight = splitAuto ? 1 : 0;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tab.setLayoutParams(params);
    }

    /**
     * Selection shows only as an on/off state set at once; the library's indicator reports a
     * fraction as a swipe moves between tabs.
     */
    private void updateTabs() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = tabs.getChildAt(scrollPosition);
        if (scrollBar == null || tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabs.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            left += (next.getLeft() - left) * scrollOffset;
            right += (next.getRight() - right) * scrollOffset;
        }
        scrollBar.draw(canvas, (int) left, (int) right, getHeight());
    }
}
