// Replacement for zhy base-rvadapter: wraps an adapter and shows header views above its items.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Headers only: unlike the zhy library's wrapper, this one has no footer methods and gives header
 * rows no full-row span in a grid layout.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Header i gets view type HEADER_TYPE_BASE + i, kept clear of the inner adapter's types. */
    private static final int HEADER_TYPE_BASE = 100000;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return HEADER_TYPE_BASE + position;
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int header = viewType - HEADER_TYPE_BASE;
        if (header >= 0 && header < headerViews.size()) {
            return new RecyclerView.ViewHolder(headerViews.get(header)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= headerViews.size()) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount();
    }
}
