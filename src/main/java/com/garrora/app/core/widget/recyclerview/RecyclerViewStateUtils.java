/*
 * Static helpers that find the first footer of a HeaderAndFooterRecyclerViewAdapter and, when it
 * is a LoadingFooter, read or change its state. Only the activity overload creates and adds a
 * footer. The other setter does nothing when no LoadingFooter exists, and the getter then reports
 * Normal. An adapter of any other type is left untouched.
 */
package com.garrora.app.core.widget.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows the state of a paged list in a LoadingFooter at the end of a
 * HeaderAndFooterRecyclerViewAdapter.
 */
public class RecyclerViewStateUtils {

    /**
     * Adds the footer on first use. A list with fewer rows than one page has no more pages, so it
     * gets no footer.
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // A missing or finishing activity gets no new views, and any other adapter has no footer
        // to hold the row.
        if (activity == null || activity.isFinishing() || !(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter wrapper = (HeaderAndFooterRecyclerViewAdapter) adapter;
        // Example: with pageSize 20 and 15 rows the method returns here and leaves any existing
        // footer unchanged.
        if (wrapper.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer;
        // An existing LoadingFooter in the first footer slot is reused, so repeated calls do not
        // add more footers.
        if (wrapper.getFooterView() instanceof LoadingFooter) {
            footer = (LoadingFooter) wrapper.getFooterView();
        } else {
            footer = new LoadingFooter(activity);
            wrapper.addFooterView(footer);
        }
        footer.setState(state);
        // Taps are enabled only in the error state; every other state clears the listener.
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
        // Scrolls to the last row, which is the footer, so the new state is seen.
        recyclerView.scrollToPosition(wrapper.getItemCount() - 1);
    }

    /**
     * Changes the state of an existing footer only.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter
                && ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView() instanceof LoadingFooter) {
            LoadingFooter footer = (LoadingFooter) ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView();
            footer.setState(state);
            // Clicks are cleared whatever the state, so this overload cannot set up a retry.
            footer.setOnClickListener(null);
        }
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof HeaderAndFooterRecyclerViewAdapter
                && ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView() instanceof LoadingFooter) {
            return ((LoadingFooter) ((HeaderAndFooterRecyclerViewAdapter) adapter).getFooterView()).getState();
        }
        // Normal is also the answer when there is no LoadingFooter.
        return LoadingFooter.State.Normal;
    }
}
