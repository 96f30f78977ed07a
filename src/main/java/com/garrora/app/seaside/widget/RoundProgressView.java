package com.garrora.app.seaside.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Round, indeterminate loading indicator shown while a voice loads.
 */
public class RoundProgressView extends ProgressBar {

    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
