/*
 * Wraps each listener given here in a platform listener that passes every rating change on with
 * this view typed as SeaRatingBar, so callers need no cast.
 */
package com.garrora.app.seaside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating with a listener that receives this view's own type.
 */
public class SeaRatingBar extends RatingBar {

    public SeaRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload, not an override: the platform setter taking the platform listener type can
     * still be called and does not go through this wrapper.
     */
    public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingChanged(SeaRatingBar.this, rating, fromUser);
            }
        });
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SeaRatingBar ratingBar, float rating, boolean fromUser);
    }
}
