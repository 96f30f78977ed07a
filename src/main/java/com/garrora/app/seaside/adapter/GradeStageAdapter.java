/*
 * Binds each school stage as a title above a nested three-column grid of its grades. A fresh
 * GridLayoutManager and GradeItemAdapter are built on every bind, and each list element maps a
 * stage name to its list of grade maps.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemGradeStageListBinding;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GradeStageAdapter extends BaseRecyclerApdater<Map<String, List<Map<String, String>>>> {

    public GradeStageAdapter(Context context, List<Map<String, List<Map<String, String>>>> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        ItemGradeStageListBinding mBinding = (ItemGradeStageListBinding) holder.getBinding();
        Map<String, List<Map<String, String>>> stageMap = list.get(position);
        Iterator<Map.Entry<String, List<Map<String, String>>>> stageIterator = stageMap.entrySet().iterator();
        // With several entries in one map, only the last stage's name and grades stay on screen,
        // because each pass replaces the text and the adapter.
        while (stageIterator.hasNext()) {
            Map.Entry<String, List<Map<String, String>>> map = stageIterator.next();
            String stageName = map.getKey();
            mBinding.tvGradeStage.setText(stageName);
            List<Map<String, String>> gradeList = map.getValue();
            // Three columns matches the divider arithmetic in GradeItemAdapter.
            mBinding.rvGradeList.setLayoutManager(new GridLayoutManager(context, 3));
            GradeItemAdapter gradeItemAdapter = new GradeItemAdapter(context, gradeList, R.layout.item_grade_list);
            mBinding.rvGradeList.setAdapter(gradeItemAdapter);
        }
    }
}
