/*
 * Binds each user message row. The bean goes to the generated binding, and the row's icon then
 * comes from the message's own image URL or, if that is empty, from its type. Type 3 rows also
 * show or hide a topic line. Type 4 rows with a chapter id get a red underlined link appended to
 * the content, which opens the live course screen with the message's course fields as extras.
 * Views are recycled, so each bind first resets topic visibility and the content click listener
 * before any type-specific change.
 */
package com.garrora.app.seaside.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.UserMessageDetailBean;
import com.garrora.app.seaside.databinding.ItemMessageDetailBinding;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 用户消息详情的adapter
 */

public class UserMessageDetailAdapter extends BaseRecyclerApdater<UserMessageDetailBean> {

    //刷课提醒
    public static final int TYPE_SKTX = 1;
    //信息播报
    public static final int TYPE_XXBG = 2;
    //活动提醒
    public static final int TYPE_HDTX = 3;
    //信息反馈
    public static final int TYPE_KTFK = 4;

    /**
     * Passes the list and row layout to the base adapter; context is later cast to Activity for
     * image loading and navigation, so it must be an Activity.
     */
    public UserMessageDetailAdapter(Context context, List<UserMessageDetailBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {

        ItemMessageDetailBinding binding = (ItemMessageDetailBinding) holder.getBinding();
        final UserMessageDetailBean bean = list.get(position);
        binding.setBean(bean);
        // executePendingBindings applies the bean's bound values now rather than on a later frame,
        // so they land before the manual view edits below.
        binding.executePendingBindings();
        // A recycled row may have had its topic hidden by an earlier type 3 message, so visibility
        // is restored before the type is checked.
        binding.tvTopic.setVisibility(View.VISIBLE);
        // Clears any live-link listener left behind by a type 4 row that used this view earlier.
        binding.tvContent.setOnClickListener(null);
        // A non-empty image URL wins over the type icon; in that branch the switch is skipped, so
        // topic and live-link handling are skipped too.
        if (!TextUtils.isEmpty(bean.getExtra().getImgUrl())) {
            ImageBindingUtils.loadImage((Activity) context, binding.tvIcon, bean.getExtra().getImgUrl());
        } else {
            // Types other than 1 to 4 match no case and leave the icon as it was.
            switch (bean.getType()) {
                case TYPE_SKTX:
                    ImageBindingUtils.loadImage((Activity) context, binding.tvIcon, R.drawable.ic_sktx);
                    break;
                case TYPE_XXBG:
                    ImageBindingUtils.loadImage((Activity) context, binding.tvIcon, R.drawable.ic_xxbg);
                    break;
                case TYPE_HDTX:
                    ImageBindingUtils.loadImage((Activity) context, binding.tvIcon, R.drawable.ic_hdtx);
                    // For type 3 the topic text is shown only when present; otherwise the line is
                    // removed from layout with GONE.
                    if (!TextUtils.isEmpty(bean.getExtra().getTopic())) {
                        binding.tvTopic.setText(bean.getExtra().getTopic());
                        binding.tvTopic.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTopic.setVisibility(View.GONE);
                    }
                    break;
                case TYPE_KTFK:
                    ImageBindingUtils.loadImage((Activity) context, binding.tvIcon, R.drawable.ic_xxfk);
                    // Without a chapter id the content stays as bound and the row has no click
                    // action.
                    if (!TextUtils.isEmpty(bean.getExtra().getChapterId())) {
                        // Html.fromHtml renders the content followed by a red underlined link
                        // phrase as styled text, so the content itself is parsed as HTML too.
                        binding.tvContent.setText(Html.fromHtml(bean.getContent() + "<font color=red><u>点击进入直播</u></font>"));
                        binding.tvContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("course_id", bean.getExtra().getCourseId());
                                intent.putExtra("chapter_id", bean.getExtra().getChapterId());
                                intent.putExtra("class_id", bean.getExtra().getClassId());
                                intent.putExtra("chapter_name", bean.getExtra().getChapterName());
                                intent.putExtra("start_time", bean.getExtra().getStartTime());
                                intent.putExtra("end_time", bean.getExtra().getEndTime());
                                intent.putExtra("advisor_id", bean.getExtra().getAdvisorId());
                                intent.putExtra("video_address", bean.getExtra().getVideoAddress());
                                // The analytics event is logged before navigation starts.
                                MobclickAgent.onEvent(context, "30101");
                                ActivityHandler.toCourseLiveActivity(context, intent);
                            }
                        });
                    }
                    break;
            }
        }
    }


}
