/*
 * Lists groups, each held as a map whose key is shown as the row label, and highlights the row at
 * selectPosition. A tap on any other row reports its position through PopCallback. The adapter
 * never moves selectPosition itself, so the owner has to call setSelectPosition and refresh the
 * list for the highlight to change.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;
import java.util.Map;

/**
 * 仅适用特定条件
 *
 * @param <V>
 */
public class PopGradeGroupAdapter<V> extends BaseRecyclerApdater<Map<String, V>> {

    private PopCallback callback;
    /**
     * Starts at 0, so the first row is highlighted until the owner sets another position.
     */
    private int selectPosition = 0;

    public PopGradeGroupAdapter(Context context, List<Map<String, V>> data, int layoutId, PopCallback callback) {
        super(context, data, layoutId);
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        View view = holder.getBinding().getRoot();
        TextView textView = view.findViewById(R.id.textView);
        final Map<String, V> map = list.get(position);
        // With several keys the last one iterated wins, and an empty map leaves the view's
        // previous text in place.
        for (String key : map.keySet()) {
            textView.setText(key);
        }
        if (position == selectPosition) {
            textView.setBackgroundColor(ResUtil.getColor(R.color.white));
            textView.setTextColor(ResUtil.getColor(R.color.sea_btn_blue));
        } else {
            textView.setBackgroundColor(ResUtil.getColor(R.color.stick_header_bg));
            textView.setTextColor(ResUtil.getColor(R.color.black));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already selected is ignored, and nothing happens when
                // there is no callback.
                if (selectPosition != position && callback != null) {
                    callback.callback(position);
                }
            }
        });
    }

    /**
     * This callback is also used by PopGradeItemAdapter; it receives only the adapter position.
     */
    public interface PopCallback {
        void callback(int position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
