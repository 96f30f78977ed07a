/*
 * Implements pull-to-refresh and push-to-load-more around one content view. startDrag decides a
 * gesture's direction, onTouchEvent turns finger travel into pullOffset or pushOffset, and
 * onLayout places the content, the spinner and the footer from those two offsets. setRefreshing
 * and setLoadMore set the same offsets, so the shown state and the layout stay in step, and while
 * either is on, touches are not taken over. The content must be the first child from inflation,
 * since onFinishInflate reads child 0.
 */
package com.garrora.app.core.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Wraps one scrolling child. Pulling down at its top shows a spinner and, when pulled past the
 * spinner's height, calls onRefresh; pushing up at its bottom shows the footer view and, when
 * pushed past the footer's height, calls onLoadMore. The spinner and footer stay shown until
 * setRefreshing(false) / setLoadMore(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * Finger travel is halved: a 120-pixel pull moves the spinner 60 pixels.
     */
    private static final float DRAG_RATE = 0.5f;

    /**
     * Set only in onFinishInflate; while it is null, touches are refused and nothing is laid out
     * for it.
     */
    private View target;
    private final ProgressBar headerView;
    private View footerView;
    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;
    private boolean targetScrollWithLayout = true;
    private boolean refreshing;
    private boolean loadMore;
    private final int touchSlop;
    /**
     * Y of the last ACTION_DOWN; distances in both startDrag and onTouchEvent are measured from
     * it.
     */
    private float downY;
    /** 1 while pulling, -1 while pushing, 0 otherwise. */
    private int dragging;
    /**
     * How far the spinner's bottom edge sits below the layout's top, and, with
     * targetScrollWithLayout, how far the content moves down; 0 hides the spinner above the top.
     */
    private int pullOffset;
    /**
     * How far the footer rises into view from the bottom and the content moves up.
     */
    private int pushOffset;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new ProgressBar(context);
        // 40 dp in pixels: at density 2 the spinner is 80 by 80.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        headerView.setLayoutParams(new LayoutParams(size, size));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        target = getChildAt(0);
        // Added after the content so it is drawn on top of it.
        addView(headerView);
    }

    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        // A footer without layout params gets full width and its own height, which measureChild
        // then uses.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(view);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    /**
     * Whether the content moves down with the pull; if not, the spinner slides over it.
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Uses the spinner's measured height, which onMeasure does not recompute here, so a call
        // before the first measure pass sets 0 and the spinner stays hidden.
        pullOffset = refreshing ? headerView.getMeasuredHeight() : 0;
        requestLayout();
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        // Needs a footer; without one the offset stays 0 even when loadMore is true, and touches
        // are still refused.
        pushOffset = loadMore && footerView != null ? footerView.getMeasuredHeight() : 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target != null) {
            // The content is forced to fill the padded area exactly; the offsets only shift it and
            // never resize it.
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (target != null) {
            // A pull moves the content down only with targetScrollWithLayout, while a push moves
            // it up by pushOffset: pulling 50 with push 0 places it 50 pixels lower.
            int offset = (targetScrollWithLayout ? pullOffset : 0) - pushOffset;
            target.layout(left, top + offset, left + target.getMeasuredWidth(), top + offset + target.getMeasuredHeight());
        }
        int headerLeft = (width - headerView.getMeasuredWidth()) / 2;
        // The spinner is centred across the width and its bottom edge sits at pullOffset, so at 0
        // it lies fully above the top.
        headerView.layout(headerLeft, pullOffset - headerView.getMeasuredHeight(), headerLeft + headerView.getMeasuredWidth(), pullOffset);
        if (footerView != null) {
            // The footer's top is pushOffset above the bottom, so at 0 it sits just below the
            // visible area.
            footerView.layout(left, height - pushOffset, left + footerView.getMeasuredWidth(), height - pushOffset + footerView.getMeasuredHeight());
        }
    }

    /**
     * Follows a gesture until it becomes a pull (at the top) or a push (at the bottom).
     */
    private boolean startDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull counts only past touchSlop, with a pull listener set, and when the
                // content cannot scroll further up.
                if (dy > touchSlop && pullListener != null && !ViewCompat.canScrollVertically(target, -1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && pushListener != null && footerView != null && !ViewCompat.canScrollVertically(target, 1)) {
                    dragging = -1;
                }
                break;
        }
        // Once set, the direction holds until the next ACTION_DOWN or until onTouchEvent ends the
        // gesture.
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No takeover while the spinner or footer is shown, so the content scrolls normally until
        // setRefreshing(false) or setLoadMore(false).
        return target != null && !refreshing && !loadMore && startDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (target == null || refreshing || loadMore) {
            return false;
        }
        // Returning true on the down event is what makes the later moves of the gesture arrive
        // here, where startDrag can still pick a direction.
        if (dragging == 0) {
            // Content that takes no touches leaves the whole gesture to this layout.
            startDrag(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Multiplying by dragging makes a push positive, and moving back past the start
                // gives 0: a push from y 500 to 300 gives -200 times -1 times 0.5, which is 100.
                int distance = Math.max(0, (int) ((ev.getY() - downY) * dragging * DRAG_RATE));
                if (dragging == 1) {
                    // The spinner can be pulled to twice its height; onPullEnable turns true at
                    // its full height, the point where a release starts a refresh.
                    pullOffset = Math.min(distance, headerView.getMeasuredHeight() * 2);
                    pullListener.onPullDistance(pullOffset);
                    pullListener.onPullEnable(pullOffset >= headerView.getMeasuredHeight());
                } else {
                    // The footer stops at its own height, which is also the release threshold.
                    pushOffset = Math.min(distance, footerView.getMeasuredHeight());
                    pushListener.onPushDistance(pushOffset);
                    pushListener.onPushEnable(pushOffset >= footerView.getMeasuredHeight());
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dragging is cleared before the listeners run, so the next gesture starts fresh.
                int was = dragging;
                dragging = 0;
                if (was == 1) {
                    // Only a real release past the threshold starts a refresh; a cancel or a short
                    // pull calls setRefreshing(false), which sets the offset to 0 and hides the
                    // spinner.
                    boolean start = pullOffset >= headerView.getMeasuredHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    setRefreshing(start);
                    if (start) {
                        pullListener.onRefresh();
                    }
                } else {
                    // The same rule holds for the footer: below its height or on a cancel it
                    // slides back out of view.
                    boolean start = pushOffset >= footerView.getMeasuredHeight() && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    setLoadMore(start);
                    if (start) {
                        pushListener.onLoadMore();
                    }
                }
                return true;
        }
        // Other actions, such as a second finger, are consumed with no change.
        return true;
    }
}
