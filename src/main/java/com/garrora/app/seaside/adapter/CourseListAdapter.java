/*
 * Binds scheduled course chapters and labels each one upcoming, in progress or ended by comparing
 * its start and end times with a server time the caller supplies. Rows flagged as first of their
 * day also show a date header. Tapping a row either shows a not-started toast or copies the
 * chapter's ids and times into an intent and opens the live course screen. The server time starts
 * at zero, so setServertime should be called before binding.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.CourseItemBean;
import com.garrora.app.seaside.databinding.ItemCourseListBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.TimeUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CourseListAdapter extends BaseRecyclerApdater<CourseItemBean> {


    /**
     * Reference time for every status check; the click listener reads this field at tap time, so a
     * later setServertime also changes whether rows already bound can be opened.
     */
    private long servertime;

    /**
     * Public intent extra keys under which the chapter's fields are put when the live course
     * screen is opened.
     */
    public static final String COURSE_ID = "course_id";
    public static final String CHAPTER_ID = "chapter_id";
    public static final String CHAPTER_NAME = "chapter_name";
    public static final String START_TIME = "start_time";
    public static final String END_TIME = "end_time";
    public static final String CLASS_ID = "class_id";
    public static final String ADVISOR_ID = "advisor_id";
    public static final String VIDEO_ADDRESS = "video_address";

    public void setServertime(long servertime) {
        this.servertime = servertime;
    }

    public CourseListAdapter(Context context, List<CourseItemBean> data, int resourceId) {
        super(context, data, resourceId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        final CourseItemBean bean = list.get(position);
        final String weekday = TimeUtil.getWeekDay(bean.getStartTime());
        final String startTime = TimeUtil.getTimeHHmm(bean.getStartTime());
        // Produces text of the form "[weekday HH:mm]" from the two values TimeUtil formats from
        // the start time.
        final String startTimeShow = "[" + weekday + " " + startTime + "]";

        final ItemCourseListBinding binding = (ItemCourseListBinding) holder.getBinding();
        binding.setBean(bean);
        binding.tvStartTime.setText(startTimeShow);

        // The split falls at the start and end times: before start shows the "start - end" period
        // on gray, from start up to but not including end shows in-class on blue, and at or after
        // end shows ended on gray.
        if (servertime < bean.getStartTime()) { //即将开始
            String endTime = TimeUtil.getTimeHHmm(bean.getEndTime());
            String period = startTime + " - " + endTime;
            binding.tvPeriod.setText(period);
            binding.tvPeriod.setBackgroundResource(R.drawable.gray_rect_bg);
        } else if (bean.getStartTime() <= servertime && servertime < bean.getEndTime()) { //课程进行中
            binding.tvPeriod.setText(context.getString(R.string.in_class));
            binding.tvPeriod.setBackgroundResource(R.drawable.blue_rect_bg);
        } else { //课程已经结束
            binding.tvPeriod.setText(context.getString(R.string.course_has_ended));
            binding.tvPeriod.setBackgroundResource(R.drawable.gray_rect_bg);
        }

        // Only the first item of a day shows the header; other rows hide it so a recycled view
        // does not keep a stale date.
        if (bean.isFirst()) {
            String dayShow = TimeUtil.getDayCn(bean.getStartTime()) + "  " + TimeUtil.getDayShow(bean.getStartTime());
            binding.tvHeader.setText(dayShow);
            binding.tvHeader.setVisibility(View.VISIBLE);
        } else {
            binding.tvHeader.setVisibility(View.GONE);
        }
        binding.cardviewCourseList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row stays closed until the window checked by isCourseItemClickable opens;
                // the toast is shown and nothing is launched.
                if (!isCourseItemClickable(servertime, bean.getStartTime())) {
                    ToastUtil.showToastLong(context, context.getString(R.string.course_not_started));
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(COURSE_ID, bean.getCourseId());
                intent.putExtra(CHAPTER_ID, bean.getChapterId());
                intent.putExtra(CLASS_ID, bean.getClassId());
                intent.putExtra(CHAPTER_NAME, bean.getChapterName());
                intent.putExtra(START_TIME, bean.getStartTime());
                intent.putExtra(END_TIME, bean.getEndTime());
                intent.putExtra(ADVISOR_ID, bean.getAdvisorId());
                intent.putExtra(VIDEO_ADDRESS, bean.getVideoAddress());
                // Records a MobclickAgent analytics event before navigating.
                MobclickAgent.onEvent(context, "40102");
                ActivityHandler.toCourseLiveActivity(context, intent);
            }
        });
        binding.executePendingBindings();
    }

    /**
     * 在课程开始前半小时可点击
     *
     * @param serviceTime  服务器时间
     * @param courseTime   课程开始时间
     * @return   true：可以点击
     */
    private boolean isCourseItemClickable(long serviceTime, long courseTime) {

        // Subtracts 30*60 = 1800, in the same unit as the times; with a start of 10000, a server
        // time of 8200 or more returns true and 8199 returns false.
        if (serviceTime >= (courseTime - 30 * 60)) {
            return true;
        } else {
            return false;
        }

    }
}
