/*
 * Shows one course's details and lets the user pick a variant, textbook and assistant teacher, and
 * then enroll or pay. The view is wired up first, and then a CourseInfoPresenter is built from the
 * launching Intent's extras. onResume calls presenter.start(), after which the presenter pushes
 * data back through the CourseInfoContract.View callbacks: setCourseView, showCourseInfo, the
 * showTab* methods and the pop*Dialog methods. Clicks are forwarded as presenter requests. The
 * selection dialogs are built lazily and cached in fields, and setCourseView clears the cache
 * whenever a new detail response arrives.
 */
package com.garrora.app.seaside.activity.course;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.activity.BaseActivity;
import com.garrora.app.seaside.adapter.SeaFragmentPagerAdapter;
import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.databinding.ActivityCourseinfoBinding;
import com.garrora.app.seaside.fragment.course.CourseDetailFragment;
import com.garrora.app.seaside.fragment.course.CourseEvaluationFragment;
import com.garrora.app.seaside.fragment.course.SimpleCourseListFragment;
import com.garrora.app.seaside.handler.ActivityHandler;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;
import com.garrora.app.seaside.mvvm.CourseInfoContract;
import com.garrora.app.seaside.mvvm.CourseInfoPresenter;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.ImageBindingUtils;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.widget.SelectAssistTeacherDialog;
import com.garrora.app.seaside.widget.SelectCourseDialog;
import com.garrora.app.seaside.widget.SelectTextbookDialog;
import com.garrora.app.seaside.widget.SpecialServiceDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Passive view half of the course-info contract: it renders what the presenter hands it and turns
 * clicks into presenter calls, keeping no course data of its own beyond cached dialogs and
 * fragments.
 */
public class CourseInfoActivity extends BaseActivity implements CourseInfoContract.View {

    /**
     * Four states of the enroll button (tvCheckEnroll); setCourseView picks one from the response
     * flags and showPayAction turns it into a label plus an enabled flag.
     */
    public enum PayAction {
        TO_APPLY, TO_PAY, HAS_ENDED, HAS_BUY
    }

    private ActivityCourseinfoBinding binding;
    private CourseInfoContract.Presenter presenter;

    /**
     * Order matters: index 0, 1 and 2 become the tabs that initTabsLayout labels as detail, list
     * and evaluation, so adding or reordering pages means changing both places.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ViewPager vpCourseDetail;
    private TabLayout tabCourseDetail;
    private FragmentManager fragmentManager;
    private SeaFragmentPagerAdapter pagerAdapter;

    /**
     * Kept in fields so that showTabCourseDetail, showTabCourseList and showTabCourseEvaluation
     * can hand a response straight to the right page.
     */
    private CourseDetailFragment courseDetailFragment;
    private SimpleCourseListFragment courseListFragment;
    private CourseEvaluationFragment courseEvaluationFragment;

    /**
     * Each dialog is built on its first pop and reused afterwards; null means the next pop
     * constructs a fresh one.
     */
    private SelectCourseDialog selectCourseDialog;
    private SelectTextbookDialog selectTextbookDialog;
    private SelectAssistTeacherDialog selectAssistTeacherDialog;
    private SpecialServiceDialog specialServiceDialog;

    /**
     * Created only the first time setPlayVideo gets a non-empty URL, then reused for every later
     * URL.
     */
    private MediaController mediaController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every view reference and click stream
        // below is read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_courseinfo);
        initView();
        // Runs after initView, but the click handlers only read the presenter field when a click
        // happens, and onResume's presenter.start() comes after onCreate, so the field is set by
        // then.
        initPresenter();
    }

    private void initPresenter() {
        Intent intent = getIntent();
        // An absent string extra comes back as null and an absent int extra as 0; both are passed
        // to the presenter unchanged.
        String courseId = intent.getStringExtra("course_id");
        int labelType = intent.getIntExtra("label_type", 0);
        int phaseId = intent.getIntExtra("phase_id", 0);
        int latId = intent.getIntExtra("lat_id", 0);
        String gradeId = intent.getStringExtra("grade_id");
        String subjectId = intent.getStringExtra("subject_id");

        LogUtil.d("gradeId is " + gradeId);
        LogUtil.d("subjectId is " + subjectId);
        presenter = new CourseInfoPresenter(this, this, courseId, labelType, phaseId, latId, gradeId, subjectId);
    }

    private void initView() {
        initViewPager();
        initClick();
    }

    private void initClick() {
        // Tapping anywhere on the toolbar acts as the back key.
        RxView.clicks(binding.toolbar).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackPressed();
            }
        });
        // throttleFirst lets only the first click in each 1000 ms window through, so a double tap
        // opens a single dialog.
        RxView.clicks(binding.toInfo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DialogBean dialogBean = new DialogBean();
                dialogBean.setTitle("致电咨询");
                dialogBean.setMessage("010-55501234\n每天9:30-21:30客服在线");
                dialogBean.setAccept(SeaApplication.applicationContext.getString(R.string.queding));
                dialogBean.setRefuse(SeaApplication.applicationContext.getString(R.string.canceled));
                // Only the second listener does anything, dialing the number taken from
                // R.string.info_number; the first is a no-op.
                createConfirmDialog(dialogBean, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UmengUtil.countEvent("2020204");
                        String dialNum = SeaApplication.applicationContext.getResources().getString(R.string.info_number);
                        ActivityHandler.toDial(CourseInfoActivity.this, dialNum);

                    }
                });
            }
        });
        RxView.clicks(binding.tvCheckEnroll).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Enrolling requires an account, so a logged-out user is sent to login instead and
                // the presenter is not called. This button uses a 2000 ms throttle, longer than
                // the others.
                if (AccountConstant.isLogin()) {
                    UmengUtil.countEvent("2020205");
                    presenter.checkEnroll();
                } else {
                    ActivityHandler.toLoginActivity(CourseInfoActivity.this);
                }
            }
        });
        RxView.clicks(binding.llSelectCourse).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.popSelectCourse();
            }
        });
        RxView.clicks(binding.llSelectTextbook).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.popSelectTextbook();
            }
        });
        // 选择助教
        RxView.clicks(binding.rlAssistTeacher)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        presenter.popSelectAssistTeacher();
                    }
                });

        // 特殊服务说明
        RxView.clicks(binding.rlSpecialService).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.popSpecialService();
            }
        });
    }

    private void initViewPager() {
        initPagerFragments();
        vpCourseDetail = binding.vpCourseDetail;
        tabCourseDetail = binding.tabCourseDetail;

        fragmentManager = getSupportFragmentManager();

        pagerAdapter = new SeaFragmentPagerAdapter(fragmentManager, fragments);
        vpCourseDetail.setAdapter(pagerAdapter);
        // Keeps the tab indicator following swipes; setupWithViewPager below then creates one tab
        // per adapter page.
        vpCourseDetail.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabCourseDetail));
        tabCourseDetail.setTabMode(TabLayout.MODE_FIXED);
        tabCourseDetail.setupWithViewPager(vpCourseDetail);
        // With three pages, a limit of 2 keeps every page alive from any position (on page 0,
        // pages 1 and 2 stay created), so the fragments are not destroyed while swiping.
        vpCourseDetail.setOffscreenPageLimit(2);

        // Must follow setupWithViewPager, because getTabAt(0..2) only returns tabs once they have
        // been created from the adapter's three pages.
        initTabsLayout();
    }

    private void initPagerFragments() {
        // Clearing first means a repeated call replaces the pages instead of appending a second
        // set of three.
        fragments.clear();
        courseDetailFragment = CourseDetailFragment.newInstance();
        fragments.add(courseDetailFragment);
        courseListFragment = SimpleCourseListFragment.newInstance();
        fragments.add(courseListFragment);
        courseEvaluationFragment = CourseEvaluationFragment.newInstance();
        fragments.add(courseEvaluationFragment);
    }

    private void initTabsLayout() {
        String tabTitle1 = SeaApplication.applicationContext.getResources().getString(R.string.course_detail);
        View tabView1 = LayoutInflater.from(this).inflate(R.layout.layout_course_detail_tab_view, null);
        TextView tvTitle1 = (TextView) tabView1.findViewById(R.id.tv_title);
        tvTitle1.setText(tabTitle1);
        // Each tab gets the same inflated layout with only its title changed; the indices match
        // the page order in initPagerFragments.
        tabCourseDetail.getTabAt(0).setCustomView(tabView1);

        String tabTitle2 = SeaApplication.applicationContext.getResources().getString(R.string.course_list);
        View tabView2 = LayoutInflater.from(this).inflate(R.layout.layout_course_detail_tab_view, null);
        TextView tvTitle2 = (TextView) tabView2.findViewById(R.id.tv_title);
        tvTitle2.setText(tabTitle2);
        tabCourseDetail.getTabAt(1).setCustomView(tabView2);

        String tabTitle3 = SeaApplication.applicationContext.getResources().getString(R.string.course_evaluation);
        View tabView3 = LayoutInflater.from(this).inflate(R.layout.layout_course_detail_tab_view, null);
        TextView tvTitle3 = (TextView) tabView3.findViewById(R.id.tv_title);
        tvTitle3.setText(tabTitle3);
        tabCourseDetail.getTabAt(2).setCustomView(tabView3);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The action-bar up arrow goes through backClose; any other item falls through to
            // BaseActivity.
            case android.R.id.home:
                backClose();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void setCourseView(GetNewCourseDetailResponse response) {
        // Dropping these dialogs makes the next pop rebuild them from the new response.
        // specialServiceDialog is reset too, so it lists the services of the new response.
        selectCourseDialog = null;
        selectTextbookDialog = null;
        selectAssistTeacherDialog = null;
        specialServiceDialog = null;

        // An empty cover video hides the player, and an empty or null service list hides the
        // service row (see those methods).
        setPlayVideo(response.getData().getCoverVideo());
        setSpecialService(response.getData().getSpecialService());

        PayAction payAction;
        // The checks are ordered by priority: bought, then enrolled, then ended, else open. For
        // example buy=0, enroll=1, end=1 gives TO_PAY, because enroll is tested before end.
        if (response.getData().getBuy() == 1) {
            payAction = PayAction.HAS_BUY;
        } else if (response.getData().getEnroll() == 1) {
            payAction = PayAction.TO_PAY;
        } else if (response.getData().getEnd() == 1) {
            payAction = PayAction.HAS_ENDED;
        } else {
            payAction = PayAction.TO_APPLY;
        }
        showPayAction(payAction);
    }

    @Override
    public void popSpecialService(GetNewCourseDetailResponse response) {
        // The service list is read only when the dialog is built; a cached dialog keeps its list
        // until setCourseView clears it.
        if (specialServiceDialog == null) {
            specialServiceDialog = new SpecialServiceDialog(this, R.style.FullWidthDialogStyle,
                    response.getData().getSpecialService());
            // A ColorDrawable of 0 is fully transparent, so the dialog's own layout draws its
            // background.
            specialServiceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        specialServiceDialog.show();
    }

    @Override
    public void popSelectTextbookDialog(GetNewCourseDetailResponse response) {
        if (selectTextbookDialog == null) {
            // Built once with the first response; later pops go through refresh below instead of
            // rebuilding, so the callback and the bottom gravity are set only here.
            selectTextbookDialog = new SelectTextbookDialog(this, R.style.FullWidthDialogStyle, response,
                    new CourseInfoCallBack.SelectCourseItemCallBack() {
                        @Override
                        public void onSelectPackage(String packageName) {

                        }

                        @Override
                        public void onSelectTextBook(String textBook) {
                            presenter.setSelectTextbook(textBook);
                            // After a textbook is picked, the course summary falls back to the
                            // same placeholder showSelectCourse uses when detailType is 1.
                            binding.tvSelectCourse.setText("套餐，上课时间");
                        }

                        @Override
                        public void onSelectOnlineTime(String onlineTime) {

                        }
                    });

            selectTextbookDialog.getWindow().setGravity(Gravity.BOTTOM);
        } else {
            // Reuses the cached dialog and only hands it the newer response.
            selectTextbookDialog.refresh(response);
        }
        selectTextbookDialog.show();
    }

    @Override
    public void setTextbookView(String textBook) {
        if (TextUtils.isEmpty(textBook)) {
            binding.tvSelectTextbook.setText("教材");
            binding.tvGoSelectTextbook.setVisibility(View.VISIBLE);
        } else {
            binding.tvSelectTextbook.setText(textBook);
            binding.tvGoSelectTextbook.setVisibility(View.GONE);

        }
    }

    @Override
    public void enableRelateCourse(boolean enable) {
        if (enable) {
            binding.llSelectTextbook.setVisibility(View.VISIBLE);
            binding.llSelectCourse.setVisibility(View.VISIBLE);
        } else {
            binding.llSelectTextbook.setVisibility(View.GONE);
            binding.llSelectCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void popSelectCourseDialog(GetNewCourseDetailResponse response) {

        if (selectCourseDialog == null) {
            // A chosen course id goes straight to the presenter; the summary text is updated only
            // when the presenter later calls showSelectCourse.
            selectCourseDialog = new SelectCourseDialog(this, R.style.FullWidthDialogStyle, response,
                    new CourseInfoCallBack.SelectCourseCallBack() {
                        @Override
                        public void onSelectCourse(String courseId) {
                            presenter.setCourseId(courseId);
                        }
                    });

            selectCourseDialog.getWindow().setGravity(Gravity.BOTTOM);
        } else {
            selectCourseDialog.refresh(response);
        }
        selectCourseDialog.show();
        UmengUtil.countEvent("2020201");
    }

    @Override
    public void popSelectAssistTeacherDialog(List<TeacherBean> teacherList, String defaultClassId) {
        // teacherList is used only at construction and this dialog has no refresh call, so a later
        // list reaches it only after setCourseView has cleared the field.
        if (selectAssistTeacherDialog == null) {
            selectAssistTeacherDialog = new SelectAssistTeacherDialog(this, R.style.FullWidthDialogStyle, teacherList,
                    new CourseInfoCallBack.SelectTeacherCallBack() {
                        @Override
                        public void onSelectTeacherId(String oldClassId, String classId) {
                            presenter.updateSelectTeacher(oldClassId, classId);
                        }
                    });

            selectAssistTeacherDialog.getWindow().setGravity(Gravity.BOTTOM);
        }

        // Applied on every pop, cached or new, so the preselected class always follows the latest
        // argument.
        selectAssistTeacherDialog.setDefaultClassId(defaultClassId);

        selectAssistTeacherDialog.show();
        UmengUtil.countEvent("2020202");
    }

    public void setSpecialService(List<Map<String, String>> specialService) {
        // Null or empty hides the whole row and returns, leaving any earlier tags in place.
        if (specialService == null || specialService.isEmpty()) {
            binding.rlSpecialService.setVisibility(View.GONE);
            return;
        }

        // Old tags are removed first so a second response does not append to the first one's list.
        binding.tlSpecialService.removeAllTags();
        for (Map<String, String> item : specialService) {
            // Each map's label is its first key, so every map must hold at least one entry, or
            // index 0 of the key array fails. Which key counts as first follows the map's own
            // iteration order.
            binding.tlSpecialService.addTag("•" + item.keySet().toArray()[0]);
        }
        binding.rlSpecialService.setVisibility(View.VISIBLE);
    }

    public void setPlayVideo(String videoUrl) {
        // Both the player and its play icon are hidden, so no playback can start.
        if (TextUtils.isEmpty(videoUrl)) {
            binding.vvCourse.setVisibility(View.GONE);
            binding.ivPlayVideo.setVisibility(View.GONE);
        } else {
            binding.ivPlayVideo.setVisibility(View.VISIBLE);

            // The controller is bound to vvCourse once; later URLs only swap the video URI.
            if (mediaController == null) {
                mediaController = new MediaController(this);
                mediaController.setAnchorView(binding.vvCourse);
                mediaController.setMediaPlayer(binding.vvCourse);
                binding.vvCourse.setMediaController(mediaController);
            }

            Uri mediaUri = Uri.parse(videoUrl);
            binding.vvCourse.setVideoURI(mediaUri);
            // The player becomes visible only when the play icon is tapped, and then it takes
            // focus and starts at once.
            RxView.clicks(binding.ivPlayVideo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    binding.vvCourse.setVisibility(View.VISIBLE);
                    binding.vvCourse.requestFocus();
                    binding.vvCourse.start();
                }
            });
        }
    }


    @Override
    public void showCourseInfo(GetNewCourseDetailResponse response) {
        // Data binding fills the layout's bound fields from the response data in one step.
        binding.setBean(response.getData());
    }

    public void showPayAction(PayAction payAction) {
        // Only TO_PAY and TO_APPLY leave the button enabled; bought and ended states disable it,
        // so its click never reaches checkEnroll.
        switch (payAction) {
            case HAS_BUY:
                binding.tvCheckEnroll.setText("已购买");
                binding.tvCheckEnroll.setEnabled(false);
                break;
            case TO_PAY:
                binding.tvCheckEnroll.setText("去支付");
                binding.tvCheckEnroll.setEnabled(true);
                break;
            case HAS_ENDED:
                binding.tvCheckEnroll.setText("已结束");
                binding.tvCheckEnroll.setEnabled(false);
                break;
            case TO_APPLY:
                binding.tvCheckEnroll.setText("立即报名");
                binding.tvCheckEnroll.setEnabled(true);
                break;
        }
    }

    @Override
    public void showTabCourseDetail(GetNewCourseDetailResponse response) {
        // Each showTab method hands the full response to its page, and the fragment picks out what
        // it displays.
        courseDetailFragment.refresh(response);
    }

    @Override
    public void showTabCourseList(GetNewCourseDetailResponse response) {
        courseListFragment.refresh(response);
    }

    @Override
    public void showTabCourseEvaluation(GetNewCourseDetailResponse response) {
        courseEvaluationFragment.refresh(response);
    }

    @Override
    public void showSelectCourse(GetNewCourseDetailResponse response) {
        // A detailType of 1 shows the placeholder with the selection arrow. Any other type shows
        // the chosen package and time and hides the arrow.
        if (response.getData().getDetailType() == 1) {
            binding.tvSelectCourse.setText("套餐，上课时间");
            binding.tvGoSelectCourse.setVisibility(View.VISIBLE);
        } else {
            StringBuffer selectCourse = new StringBuffer();
            if (!TextUtils.isEmpty(response.getData().getCoursePackageName())) {
                selectCourse.append(response.getData().getCoursePackageName());
            }
            if (!TextUtils.isEmpty(response.getData().getOnlineTime())) {
                // The comma is added only when a package name is already present: package "A" with
                // time "B" gives "A,B", an empty package with "B" gives "B", and both empty gives
                // an empty label.
                if (!selectCourse.toString().isEmpty()) {
                    selectCourse.append(",");
                }

                selectCourse.append(response.getData().getOnlineTime());
            }
            binding.tvSelectCourse.setText(selectCourse.toString());
            binding.tvGoSelectCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void enablePayAction(boolean enable) {
        // Lets the presenter override the enabled flag that showPayAction set, without changing
        // the label.
        binding.tvCheckEnroll.setEnabled(enable);
    }

    @Override
    public void showAutoClass() {
        binding.tvAssistTeacher.setText("自动分配");
        ImageBindingUtils.loadImage(this, binding.civAssistPortrait, R.drawable.icon_head_default);
        binding.ivSelectTeacherArraw.setVisibility(View.GONE);
        // Disabling the row stops its clicks from opening the teacher dialog while the class is
        // auto-assigned; showClass turns it back on.
        binding.rlAssistTeacher.setEnabled(false);
        binding.tvAssistTeacherNumLeft.setVisibility(View.GONE);
    }

    @Override
    public void showClass(TeacherBean teacher) {
        // A null teacher changes nothing, so the row keeps whatever it showed before.
        if (teacher != null) {
            ImageBindingUtils.loadImage(this, binding.civAssistPortrait, teacher.getHead());

            binding.tvAssistTeacher.setText(teacher.getTeacher());
            binding.ivSelectTeacherArraw.setVisibility(View.VISIBLE);
            binding.rlAssistTeacher.setEnabled(true);
            binding.tvAssistTeacherNumLeft.setVisibility(View.VISIBLE);
            // The remaining count is concatenated to a String and passed as the argument of the
            // assist_teacher_num_left format string.
            binding.tvAssistTeacherNumLeft.setText(SeaApplication.applicationContext.getResources()
                    .getString(R.string.assist_teacher_num_left, "" + teacher.getLeft()));

        }
    }

    @Override
    public void showLoading() {
        createLoadingDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public void toPayCourseActivity(Intent intent) {
        ActivityHandler.toPayCourseActivity(this, intent);
    }

    @Override
    public void toPaySuccess(Intent intent) {
        ActivityHandler.toPaySuccess(this, intent);
    }

    @Override
    public void toMyOrderActivity(Intent intent) {
        ActivityHandler.toMyOrderActivity(this, intent);
        // Only this navigation also closes the course page; the two pay navigations keep it on the
        // back stack.
        finish();
    }

    @Override
    public void setPresenter(CourseInfoContract.Presenter presenter) {
        // Replaces the presenter that initPresenter created, so later clicks and onResume use
        // whichever one was set last.
        this.presenter = presenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so returning from login or
        // payment makes the presenter start again.
        presenter.start();
    }
}
