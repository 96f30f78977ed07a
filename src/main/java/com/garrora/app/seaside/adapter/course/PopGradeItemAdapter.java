/*
 * Lists items, each held as a map whose value is shown as the row text, with a divider and a white
 * background on every row. Only the row at selectPosition gets blue text. A tap reports its
 * position through PopGradeGroupAdapter.PopCallback, and the highlight moves only when the owner
 * calls setSelectPosition and refreshes the list.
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

public class PopGradeItemAdapter extends BaseRecyclerApdater<Map<String, String>> {

    private PopGradeGroupAdapter.PopCallback callback;
    private int selectPosition = 0;

    public PopGradeItemAdapter(Context context, List<Map<String, String>> data, int layoutId, PopGradeGroupAdapter.PopCallback callback) {
        super(context, data, layoutId);
        this.callback = callback;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        View view = holder.getBinding().getRoot();
        view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        TextView textView = view.findViewById(R.id.textView);
        Map<String, String> map = list.get(position);
        // The map's value is shown here, not its key; with several entries the last one iterated
        // wins.
        for (String key : map.keySet()) {
            textView.setText(map.get(key));
        }
        // The background is the same for every row, so text colour alone marks the selection; by
        // default row 0 is blue.
        textView.setBackgroundColor(ResUtil.getColor(R.color.white));
        if (position == selectPosition) {
            textView.setTextColor(ResUtil.getColor(R.color.sea_btn_blue));
        } else {
            textView.setTextColor(ResUtil.getColor(R.color.black));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike in the group list, taps on the row that is already selected are reported
                // too.
                if (callback != null) {
                    callback.callback(position);
                }
            }
        });
    }
}
