/*
 * A generic RecyclerView view holder that adds a public context field and a protected list, which
 * starts empty; this class assigns neither beyond that.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerNoBindingAdapter<T> extends RecyclerView.ViewHolder {

    public Context context;
    protected List<T> list = new ArrayList<>();

    public BaseRecyclerNoBindingAdapter(View itemView) {
        super(itemView);
    }
}
