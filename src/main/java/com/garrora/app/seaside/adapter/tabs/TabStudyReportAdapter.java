/*
 * Fills each study-report row from a PracticeReportBean and opens the report screen when the row
 * is tapped. onBindViewHolder sets the bound bean and colours the accuracy text by value. It then
 * chooses the label, the icon and which accuracy views show from the bean's data type. The click
 * listener records analytics through dealUmeng, then hands the row position and the bean, as a
 * Parcelable extra, to ActivityHandler.
 */
package com.garrora.app.seaside.adapter.tabs;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.databinding.TabReportItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ResUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TabStudyReportAdapter extends BaseRecyclerApdater<PracticeReportBean> {

    public TabStudyReportAdapter(Context context, List<PracticeReportBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, final int position) {
        final TabReportItemBinding mBinding = (TabReportItemBinding) holder.getBinding();
        final PracticeReportBean indexBean = list.get(position);
        mBinding.setBean(indexBean);
        mBinding.percent.setText(indexBean.getAccuracy() + "%");

        // Accuracy arrives as a string. If it does not parse as an integer, cr stays 0 and the
        // text is coloured red. For example, "75" gives green, while "50" or "abc" gives red.
        int cr = 0;
        try {
            cr = Integer.parseInt(indexBean.getAccuracy());
        } catch (Exception e) {
        }

        if (cr > 50) {
            int percentColor = ResUtil.getColor(R.color.sea_green_title);
            mBinding.percent.setTextColor(percentColor);
        } else {
            int percentColor = ResUtil.getColor(R.color.sea_red);
            mBinding.percent.setTextColor(percentColor);
        }

        // The percent view starts hidden on every bind; only data type 2 shows it again. For types
        // other than 1, 2 and 3, the icon, label and correct-rate views keep whatever a previous
        // bind of this recycled holder left them.
        mBinding.percent.setVisibility(View.GONE);

        if (indexBean.getDataType() == 2) {
            mBinding.ivReportType.setVisibility(View.GONE);
            mBinding.tvReportTypeName.setText(R.string.study_report_normal);
            mBinding.percent.setText(indexBean.getAccuracy() + "%");
            mBinding.percent.setVisibility(View.VISIBLE);
            mBinding.tvCorrectRate.setVisibility(View.VISIBLE);
        } else if (indexBean.getDataType() == 1) {
            mBinding.ivReportType.setVisibility(View.VISIBLE);
            mBinding.ivReportType.setImageResource(R.drawable.week_report);
            mBinding.tvReportTypeName.setText(R.string.study_report_week);
            mBinding.tvCorrectRate.setVisibility(View.GONE);
            mBinding.percent.setVisibility(View.GONE);
        } else if (indexBean.getDataType() == 3) {
            mBinding.ivReportType.setVisibility(View.GONE);
            mBinding.tvReportTypeName.setText(R.string.study_report_season);
            mBinding.tvCorrectRate.setVisibility(View.GONE);
            mBinding.percent.setVisibility(View.GONE);
        }

        mBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The cast throws a ClassCastException unless PracticeReportBean implements
                // Parcelable. position is final, so the listener sends the index that was bound at
                // this time.
                intent.putExtra("data", (Parcelable) list.get(position));
                dealUmeng(indexBean);
                ActivityHandler.toPracticeReportActivity(context, intent);
            }
        });
    }

    /**
     * Every tap logs the general report event. Data type 1 also logs a second, separate event.
     */
    private void dealUmeng(PracticeReportBean indexBean) {
        MobclickAgent.onEvent(context, "20103");
        if (indexBean.getDataType() == 1) {
            // 周报
            MobclickAgent.onEvent(context, "1020201");
        }
    }
}
