/*
 * Calls the listener each time scrolling comes to rest while the last adapter item is visible. It
 * checks only LinearLayoutManager and its subclasses, so other layout managers never trigger it.
 */
package com.garrora.app.core.widget.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Asks for the next page when a scroll comes to rest with the last row in view.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public interface OnListLoadNextPageListener {
        void onLoadNextPage(View view);
    }

    private final OnListLoadNextPageListener listener;

    public EndlessRecyclerOnScrollListener(OnListLoadNextPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The child count check skips an empty list: there findLastVisibleItemPosition gives -1
        // and the item count minus 1 is also -1, so the comparison alone would fire. The check
        // runs on every idle stop, so resting at the bottom again calls the listener again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager
                && layoutManager.getChildCount() > 0
                && ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            listener.onLoadNextPage(recyclerView);
        }
    }
}
