/*
 * A generic RecyclerView adapter: every row, whatever its view type, is built by inflating the one
 * layout through data binding and wrapping it in a BaseBindingHolder, and the item count follows
 * the list handed in.
 */
package com.garrora.app.core.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Each row is the layout layoutResId inflated through data binding; subclasses fill it in
 * onBindViewHolder.
 */
public abstract class BaseRecyclerApdater<T> extends RecyclerView.Adapter<BaseBindingHolder> {
    protected Context context;
    protected List<T> list;
    private final int layoutResId;

    public BaseRecyclerApdater(Context context, List<T> list, int layoutResId) {
        this.context = context;
        this.list = list;
        this.layoutResId = layoutResId;
    }

    @Override
    public BaseBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to parent
        // itself.
        return new BaseBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutResId, parent, false));
    }

    @Override
    public abstract void onBindViewHolder(BaseBindingHolder holder, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }
}
