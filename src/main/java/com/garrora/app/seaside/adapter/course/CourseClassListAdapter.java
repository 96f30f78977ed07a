/*
 * Binds course cards. Optional labels, the tutor line and tags are shown only when their data is
 * non-empty. Price, enrolment count, hours, title and cover image are then filled in. The card,
 * the tag container, a tag click and a tag long click all open course info with the same intent,
 * built from the course fields plus the adapter's grade and subject ids. Those ids are read from
 * the fields at tap time, so the setters also change what already bound rows send.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.bumptech.glide.Glide;
import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.util.UmengUtil;

import java.util.List;

public class CourseClassListAdapter extends BaseRecyclerApdater<NewCourseBean> {
    /**
     * Grade and subject are list-wide values, not per-course data; they are only passed through to
     * course info.
     */
    private String gradeId;
    private String subjectId;

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }


    /**
     * The ids given here can later be replaced through the setters without rebinding.
     */
    public CourseClassListAdapter(Context context, List<NewCourseBean> list, int layoutId, String gradeId, String subjectId) {
        super(context, list, layoutId);
        this.gradeId  = gradeId;
        this.subjectId = subjectId;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {

        // Views are looked up by id from the binding's root on every bind.
        TextView tag_type = (TextView) holder.getBinding().getRoot().findViewById(R.id.classType);
        TextView classToPeople = (TextView) holder.getBinding().getRoot().findViewById(R.id.classToPeople);
        TextView classToTarget = (TextView) holder.getBinding().getRoot().findViewById(R.id.classToTarget);

        View tutorInfo = holder.getBinding().getRoot().findViewById(R.id.classTutorInfo);

        TextView tutorTime = (TextView) holder.getBinding().getRoot().findViewById(R.id.classTime);
        TextView tutorName = (TextView) holder.getBinding().getRoot().findViewById(R.id.classTutor);

        TagContainerLayout tag = (TagContainerLayout) holder.getBinding().getRoot().findViewById(R.id.classTag);

        TextView price = (TextView) holder.getBinding().getRoot().findViewById(R.id.classPrice);

        TextView sign_up = (TextView) holder.getBinding().getRoot().findViewById(R.id.classSignUp);

        TextView hour = (TextView) holder.getBinding().getRoot().findViewById(R.id.classHour);

        TextView title = (TextView) holder.getBinding().getRoot().findViewById(R.id.classTitle);

        View tagRoot = holder.getBinding().getRoot().findViewById(R.id.cardView);

        ImageView imageView = (ImageView) holder.getBinding().getRoot().findViewById(R.id.classImg);


        final NewCourseBean courseBean = list.get(position);


        if (courseBean.getTags() == null || courseBean.getTags().isEmpty()) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
        }

        // Class type, audience and target follow one rule: null or empty text hides the view with
        // GONE, otherwise it is shown and filled.
        if (TextUtils.isEmpty(courseBean.getClassType())) {
            tag_type.setVisibility(View.GONE);
        } else {
            tag_type.setVisibility(View.VISIBLE);
            tag_type.setText(courseBean.getClassType());
        }
        if (TextUtils.isEmpty(courseBean.getToPeople())) {
            classToPeople.setVisibility(View.GONE);
        } else {
            classToPeople.setVisibility(View.VISIBLE);
            classToPeople.setText(courseBean.getToPeople());
        }
        if (TextUtils.isEmpty(courseBean.getToTarget())) {
            classToTarget.setVisibility(View.GONE);
        } else {
            classToTarget.setVisibility(View.VISIBLE);
            classToTarget.setText(courseBean.getToTarget());
        }

        // The tutor block depends on the time string: with no time the tutor name is hidden as
        // well, even if a tutor is set.
        if (TextUtils.isEmpty(courseBean.getTimeString())) {
            tutorInfo.setVisibility(View.GONE);
        } else {
            tutorInfo.setVisibility(View.VISIBLE);
            tutorTime.setText(courseBean.getTimeString());
            // Only the tutor name gets a label prefix; the time string is shown as given.
            tutorName.setText("授课:" + courseBean.getTutor());
        }

        // Recycled holders still carry the previous course's tags, so they are cleared before new
        // ones are added.
        tag.removeAllTags();

        if (courseBean.getTags() == null || courseBean.getTags().isEmpty()) {
            tag.setVisibility(View.GONE);
        } else {
            tag.setVisibility(View.VISIBLE);
            // Tags are added in list order.
            for (int i = 0; i < courseBean.getTags().size(); i++) {
                tag.addTag(courseBean.getTags().get(i));
            }
        }


        // Price is shown as the bean's string, unchanged.
        price.setText(courseBean.getPrice());
        // Enrolment count and hours get fixed text suffixes after the number.
        sign_up.setText(courseBean.getPayPeople() + "人已报名");
        hour.setText(courseBean.getClassHour() + "课时起");
        title.setText(courseBean.getTitle());
        // The same small default cover shows while loading and when loading fails; centerCrop
        // fills the image view.
        Glide.with(context)
                .load(courseBean.getImageUrl())
                .placeholder(R.drawable.default_course_cover_small)
                .centerCrop()
                .error(R.drawable.default_course_cover_small)
                .into(imageView);


        // Tapping the card logs the analytics event, then opens course info with course id, label
        // type, phase id, lat id, grade id and subject id.
        tagRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击课程
                UmengUtil.countEvent("2020102");
                Intent intent = new Intent();
                intent.putExtra("course_id", courseBean.getCourseId());
                intent.putExtra("label_type", courseBean.getLabelType());
                intent.putExtra("phase_id", courseBean.getPhaseId());
                intent.putExtra("lat_id", courseBean.getLatId());
                intent.putExtra("grade_id", gradeId);
                intent.putExtra("subject_id", subjectId);
                ActivityHandler.toCourseInfoActivity(context, intent);
            }
        });


        // Tag taps and long presses repeat the card's action, so touching a tag still opens the
        // course.
        tag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                //点击课程
                UmengUtil.countEvent("2020102");
                Intent intent = new Intent();
                intent.putExtra("course_id", courseBean.getCourseId());
                intent.putExtra("label_type", courseBean.getLabelType());
                intent.putExtra("phase_id", courseBean.getPhaseId());
                intent.putExtra("lat_id", courseBean.getLatId());
                intent.putExtra("grade_id", gradeId);
                intent.putExtra("subject_id", subjectId);
                ActivityHandler.toCourseInfoActivity(context, intent);
            }

            @Override
            public void onTagLongClick(int position, String text) {
                //点击课程
                UmengUtil.countEvent("2020102");
                Intent intent = new Intent();
                intent.putExtra("course_id", courseBean.getCourseId());
                intent.putExtra("label_type", courseBean.getLabelType());
                intent.putExtra("phase_id", courseBean.getPhaseId());
                intent.putExtra("lat_id", courseBean.getLatId());
                intent.putExtra("grade_id", gradeId);
                intent.putExtra("subject_id", subjectId);
                ActivityHandler.toCourseInfoActivity(context, intent);
            }

            // Tags have no cross action here, so this stays empty.
            @Override
            public void onTagCrossClick(int position) {

            }
        });
        // Taps on the tag container outside any tag open the course too.
        tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击课程
                UmengUtil.countEvent("2020102");
                Intent intent = new Intent();
                intent.putExtra("course_id", courseBean.getCourseId());
                intent.putExtra("label_type", courseBean.getLabelType());
                intent.putExtra("phase_id", courseBean.getPhaseId());
                intent.putExtra("lat_id", courseBean.getLatId());
                intent.putExtra("grade_id", gradeId);
                intent.putExtra("subject_id", subjectId);
                ActivityHandler.toCourseInfoActivity(context, intent);
            }
        });

    }

}
