/*
 * Lists submitted homework answers, each showing its submit time and a tutor label, and opens the
 * wrong-answer view when a row is tapped. Every row shares the same uuid, tutor name and url,
 * which come from one WrongAdapterBean. Both the label and the click intent read from that bean.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.homework.WrongAnswerBean;
import com.garrora.app.seaside.databinding.HomeworkAnswerItemBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WrongAnswerAdapter extends BaseRecyclerApdater<WrongAnswerBean> {

    private WrongAdapterBean adapterBean;

    public WrongAnswerAdapter(Context context, List<WrongAnswerBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only this constructor sets adapterBean, and binding reads it for every row, so lists that
     * are bound must be built this way.
     */
    public WrongAnswerAdapter(Context context, List<WrongAnswerBean> list, int layoutId, WrongAdapterBean adapterBean) {
        super(context, list, layoutId);
        this.adapterBean = adapterBean;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        final HomeworkAnswerItemBinding itemBinding = (HomeworkAnswerItemBinding) holder.getBinding();
        final WrongAnswerBean bean = list.get(position);

        // Submit time arrives in seconds; getTime converts it to display text.
        itemBinding.timeTag.setText(getTime(bean.getSubmitTime()));
        // The tutor name is passed as a format argument to the check_tutor string resource.
        itemBinding.tutorTag.setText(context.getResources().getString(R.string.check_tutor, adapterBean.getTutorName()));
        itemBinding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole answer bean travels in the intent as an extra, alongside the shared
                // uuid and url.
                intent.putExtra("answer", bean);
                intent.putExtra("uuid", adapterBean.getUuid());
                intent.putExtra("url", adapterBean.getUrl());
                MobclickAgent.onEvent(context, "10301");
                ActivityHandler.toViewWrongAnswerActivity((Activity) context, intent);
            }
        });
    }

    //把秒级时间格式化为 MM.dd HH:mm
    private String getTime(long time) {
        LogUtil.i(" time is  " + time);
        Date date = new Date();
        // Seconds are scaled to the milliseconds Date expects, e.g. 90 becomes 90000.
        date.setTime(time * 1000);
        // The pattern has no year and formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
        String timeString = sdf.format(date);
        return timeString;
    }

    /**
     * Plain holder for values shared by all rows; construct it with all three, or fill it through
     * the setters before the adapter binds.
     */
    public static class WrongAdapterBean {
        private String uuid;

        private String tutorName;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getTutorName() {
            return tutorName;
        }

        public void setTutorName(String tutorName) {
            this.tutorName = tutorName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;

        public WrongAdapterBean() {
            super();
        }

        public WrongAdapterBean(String uuid, String tutorName, String url) {
            this.uuid = uuid;
            this.tutorName = tutorName;
            this.url = url;
        }

    }
}
