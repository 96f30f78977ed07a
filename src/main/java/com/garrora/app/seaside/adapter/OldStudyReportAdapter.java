/*
 * Shows study report entries as list rows and colors each row's accuracy percentage. Tapping a row
 * opens the study report screen, passing that row's position and bean.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.StudyReportIndexBean;
import com.garrora.app.seaside.databinding.StudyReportItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ResUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OldStudyReportAdapter extends BaseRecyclerApdater<StudyReportIndexBean> {

    public OldStudyReportAdapter(Context context, List<StudyReportIndexBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        StudyReportItemBinding binding = (StudyReportItemBinding) holder.getBinding();
        final StudyReportIndexBean bean = list.get(position);
        binding.setBean(bean);
        binding.executePendingBindings();

        // A percent sign is appended, e.g. 72 becomes 72%; accuracy above 50 is green and 50 or
        // below is red, so exactly 50 shows in red.
        binding.percent.setText(bean.getAccuracy() + "%");
        if (bean.getAccuracy() > 50) {
            int sea_green_title = ResUtil.getColor(R.color.sea_green_title);
            binding.percent.setTextColor(sea_green_title);
        } else {
            int sea_red = ResUtil.getColor(R.color.sea_red);
            binding.percent.setTextColor(sea_red);
        }
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);

                // The cast requires the list items to implement Parcelable so the bean can travel
                // in the intent.
                intent.putExtra("data", (Parcelable) list.get(position));

                // An analytics event is recorded through MobclickAgent before the screen is
                // opened.
                MobclickAgent.onEvent(context, "20103");
                ActivityHandler.toStudyReportActivity(context, intent);
            }
        });
    }
}
