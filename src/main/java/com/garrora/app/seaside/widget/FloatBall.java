/*
 * The Builder wraps a caller's view in a fixed-size FrameLayout, anchored at the parent's bottom
 * right by margins; after that the ball moves only by translation. onTouchEvent records the down
 * point and the starting translation, then makes the ball follow the finger once it passes the
 * touch slop. On release it either animates the horizontal translation to a side or turns the
 * gesture into a click.
 */
package com.garrora.app.seaside.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A ball floating over the bottom right of a screen. It can be dragged; on release it slides to the
 * nearer side within duration ms. A tap without a drag is a click.
 */
public class FloatBall extends FrameLayout {

    /**
     * How far in pixels a finger must move before a press counts as a drag.
     */
    private final int touchSlop;
    private View ball;
    private int duration;
    /**
     * Copied from the builder's right margin, so a ball sent left keeps the same gap from the left
     * edge as it had from the right.
     */
    private int sideMargin;
    /**
     * Raw screen coordinates of the down event; raw values stay valid while the view itself moves
     * under the finger.
     */
    private float downX;
    private float downY;
    /**
     * Translation at the down event, the base that the finger's offset is added to.
     */
    private float startX;
    private float startY;
    private boolean dragged;

    /**
     * Private, so only Builder creates a ball.
     */
    private FloatBall(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public View getBall() {
        return ball;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Worked out for every action; on ACTION_DOWN they still use the last gesture's down point
        // and go unused.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a slide still running, so the drag starts from where the ball is now.
                animate().cancel();
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragged = false;
                // Returning true on down is what makes the later move and up events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragged stays true for the rest of the gesture, so small moves after the slop
                // still follow the finger.
                if (dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragged = true;
                    View parent = (View) getParent();
                    // Keeps the view inside the parent: translation runs from -getLeft() (left
                    // edge at 0) to parent width minus getRight() (right edge at the parent's
                    // edge). With a parent 1080 wide and the view laid out from 880 to 1040, x
                    // translation stays between -880 and 40.
                    setTranslationX(Math.max(-getLeft(), Math.min(startX + dx, parent.getWidth() - getRight())));
                    setTranslationY(Math.max(-getTop(), Math.min(startY + dy, parent.getHeight() - getBottom())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    View parent = (View) getParent();
                    // Compares the view's current centre with the parent's centre. With a parent
                    // 1080 wide, left 880, width 160 and translation -600, the centre is 880 - 600
                    // + 80 = 360, below 540, so it goes left.
                    boolean toLeft = getLeft() + getTranslationX() + getWidth() / 2f < parent.getWidth() / 2f;
                    // A left slide uses translation sideMargin - getLeft(), putting the left edge
                    // at sideMargin: 30 - 880 = -850 puts it at x 30. A right slide uses 0, back
                    // to the laid-out spot. Only x animates, so y keeps the dragged height.
                    animate().translationX(toLeft ? sideMargin - getLeft() : 0).setDuration(duration).start();
                } else {
                    // Runs the listener that the builder set through setOnClickListener.
                    performClick();
                }
                return true;
            default:
                // Other actions, such as a cancel, go to the frame's default handling, so a ball
                // dragged and then cancelled stays where it was, with no slide.
                return super.onTouchEvent(event);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final ViewGroup parent;
        private int bottomMargin;
        private int rightMargin;
        private int width;
        private int height;
        private int duration;
        private View.OnClickListener onClickListener;
        private View ball;

        public Builder(Activity activity, ViewGroup parent) {
            this.activity = activity;
            this.parent = parent;
        }

        public Builder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setBall(View ball) {
            this.ball = ball;
            return this;
        }

        /**
         * Adds the ball to the parent, rightMargin from the right and bottomMargin from the bottom.
         */
        public FloatBall build() {
            FloatBall floatBall = new FloatBall(activity);
            floatBall.ball = ball;
            floatBall.duration = duration;
            floatBall.sideMargin = rightMargin;
            // The ball fills the frame, so the frame's width and height decide the ball's size.
            floatBall.addView(ball, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            floatBall.setOnClickListener(onClickListener);
            // FrameLayout params: their gravity and margins place the ball when the parent is a
            // FrameLayout.
            LayoutParams params = new LayoutParams(width, height, Gravity.BOTTOM | Gravity.RIGHT);
            params.bottomMargin = bottomMargin;
            params.rightMargin = rightMargin;
            // Width and height are used as given, so a builder without setWidth and setHeight adds
            // a 0 by 0 ball.
            parent.addView(floatBall, params);
            return floatBall;
        }
    }
}
