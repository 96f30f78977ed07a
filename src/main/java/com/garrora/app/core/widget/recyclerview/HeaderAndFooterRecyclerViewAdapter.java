/*
 * Shows an inner adapter's rows followed by footer views, so the item count is the inner count
 * plus the footer count. Positions below the inner count go straight to the inner adapter.
 * Positions after them map to footers by their offset, through the view type. Because inner rows
 * come first, inner and outer positions are the same, and the observer relays the inner adapter's
 * notices with unchanged numbers.
 */
package com.garrora.app.core.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and adds footer views after its rows. Changes reported by the inner adapter
 * are passed on.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Footer i uses view type TYPE_FOOTER + i; inner view types must stay below it. */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 100;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> footerViews = new ArrayList<>();

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is relayed as a full refresh rather than as a move notice.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addFooterView(View footer) {
        // A full refresh is used because a footer's position and view type depend on the inner
        // count at that moment.
        footerViews.add(footer);
        notifyDataSetChanged();
    }

    public View getFooterView() {
        // Only the first footer is returned, and null when none has been added.
        return footerViews.isEmpty() ? null : footerViews.get(0);
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = innerAdapter.getItemCount();
        // Example: with 10 inner rows and one footer, positions 0 to 9 keep their inner types and
        // position 10 gets TYPE_FOOTER.
        return position < innerCount ? innerAdapter.getItemViewType(position) : TYPE_FOOTER + position - innerCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER) {
            // The type's offset from TYPE_FOOTER selects the footer view; the holder only wraps
            // it.
            return new RecyclerView.ViewHolder(footerViews.get(viewType - TYPE_FOOTER)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are not bound; their views are shown as they are.
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }
}
