package com.garrora.app.core.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A vertical list that measures all its rows, so a wrap_content RecyclerView inside a scroll
 * view shows them all.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
        setAutoMeasureEnabled(true);
    }
}
