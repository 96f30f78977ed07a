/*
 * Binds one grid cell per grade, where each list element maps a grade id to its name. Tapping a
 * cell saves the id and name to shared preferences, returns them in the result intent and finishes
 * the host, so the context must be an Activity. Dividers are toggled to draw lines between the
 * cells of a three-column grid.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.databinding.ItemGradeListBinding;
import com.garrora.app.seaside.util.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GradeItemAdapter extends BaseRecyclerApdater<Map<String, String>> {

    public GradeItemAdapter(Context context, List<Map<String, String>> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        final ItemGradeListBinding mBinding = (ItemGradeListBinding) holder.getBinding();
        final Map<String, String> grade = list.get(position);
        Iterator<Map.Entry<String, String>> gradeIterator = grade.entrySet().iterator();
        // Each entry overwrites the text and the click listener, so with several entries only the
        // last one takes effect; a single-entry map gives exactly one grade per cell.
        while (gradeIterator.hasNext()) {
            Map.Entry<String, String> gradeMap = gradeIterator.next();
            final String gradeId = gradeMap.getKey();
            final String gradeName = gradeMap.getValue();
            String gradeStr = gradeId + "        " + gradeName;
            LogUtil.e(gradeStr);

            mBinding.tvGrade.setText(gradeName);
            mBinding.flGradeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These preference keys hold the chosen grade across launches, separately from
                    // the result intent.
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_id", gradeId);
                    SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_grade_name", gradeName);

                    Intent intent = new Intent();
                    intent.putExtra("gradeId", gradeId);
                    intent.putExtra("gradeName", gradeName);
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                }
            });
        }

        // Every cell gets a right divider except the third column: positions 0 and 1 show it,
        // while position 2 gives (2+1)%3 == 0 and hides it.
        if ((position + 1) % 3 != 0) {
            mBinding.vDividerRight.setVisibility(View.VISIBLE);
        } else {
            mBinding.vDividerRight.setVisibility(View.GONE);
        }

        // Cells from position 3 onward, the second row and below, get a top divider; the first
        // three cells do not.
        if (position + 1 > 3) {
            mBinding.vDividerTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.vDividerTop.setVisibility(View.GONE);
        }
    }
}
