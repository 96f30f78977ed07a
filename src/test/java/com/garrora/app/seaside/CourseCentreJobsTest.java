package com.garrora.app.seaside;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.course.CourseCommentActivity;
import com.garrora.app.seaside.activity.course.CourseFilterActivity;
import com.garrora.app.seaside.activity.course.CourseInfoActivity;
import com.garrora.app.seaside.activity.course.PayCourseActivity;
import com.garrora.app.seaside.activity.course.PaySuccessActivity;
import com.garrora.app.seaside.activity.course.ViewCourseDetailActivity;
import com.garrora.app.seaside.activity.person.MyCourseOrderActivity;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.ResUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course centre (tab 0 of the home screen), on stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp") // a tall screen, so the course screen's tab pages get room below its header
public class CourseCentreJobsTest {

    private static final long WAIT = 15000;
    private static final String MATH = "初二数学暑期尖子班";        // 1001 (人教版, 单科精讲) and its group 1002 (北师大版), 1003 (精讲+每日一练)
    private static final String PHYSICS = "初二物理秋季基础班";     // 1005: two assistant teachers with room
    private static final String TRIAL = "初二英语暑期提高班（体验课）"; // 1004: free
    private static final String FULL = "初二数学秋季提高班";        // 1007: its only class is full

    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    // ---- jobs ----

    /** The home screen opens at 初二 with a tab per subject and label; the grade pop-up switches grade. */
    @Test
    public void gradePopupSwitchesGradeAndTabsBrowseSubjectsAndLabels() throws Exception {
        Activity home = home();
        assertEquals("初二", text(home, R.id.tv_select_grade));
        assertTrue(texts(home).containsAll(List.of("数学", "语文", "英语", "物理", "暑期", "秋季", MATH)));

        tap(find(home, "英语"));
        assertTrue(AppTestSupport.waitFor(() -> find(home, TRIAL) != null, WAIT));
        assertNotNull(find(home, "初二英语暑期尖子班"));

        tap(home.findViewById(R.id.tv_select_grade));
        View grades = popup().getContentView();
        tap(find(grades, "高中"));
        tap(find(grades, "高一"));
        assertTrue(AppTestSupport.waitFor(() -> find(home, "高一数学暑期尖子班") != null, WAIT));
        assertEquals("高一", text(home, R.id.tv_select_grade));
        assertNull(find(home, "英语"));
        assertNull(find(home, MATH));
        assertEquals("258", SharedPreferenceUtil.getString(app(), "sea_grade_id"));
    }

    /** Filter from the course centre; each choice narrows the panel below it and the list. */
    @Test
    public void filterNarrowsThePanelAndTheListWithEachChoice() throws Exception {
        Activity home = home();
        tap(home.findViewById(R.id.filter));
        Activity filter = next();
        assertTrue(filter instanceof CourseFilterActivity);
        assertTrue(AppTestSupport.waitFor(() -> find(filter, MATH) != null, WAIT));
        assertTrue(selected(filter, "初二") && selected(filter, "数学") && selected(filter, "暑期")); // the tabs in view
        assertTrue(texts(filter).containsAll(List.of("高一", "英语", "物理", "秋季", "尖子班", "人教版", "北师大版", "精讲+每日一练")));
        assertEquals(3, courses(filter));

        tap(find(filter, "北师大版"));
        assertTrue(AppTestSupport.waitFor(() -> courses(filter) == 1, WAIT));
        assertTrue(selected(filter, "北师大版"));
        assertNull(find(filter, "精讲+每日一练"));

        tap(find(filter, "单科精讲"));
        assertTrue(AppTestSupport.waitFor(() -> selected(filter, "单科精讲"), WAIT));
        assertEquals(1, courses(filter));

        tap(find(filter, "高一"));
        assertTrue(AppTestSupport.waitFor(() -> find(filter, "高一数学暑期尖子班") != null, WAIT));
        assertTrue(selected(filter, "高一"));
        assertFalse(selected(filter, "暑期"));
        assertNull(find(filter, "英语"));

        tap(find(filter, "高一数学暑期尖子班"));
        Activity info = next();
        assertTrue(info instanceof CourseInfoActivity);
        assertEquals("1008", info.getIntent().getStringExtra("course_id"));
    }

    /** A course card opens the course: header, teachers, detail (and its page), chapters, comments (and all of them). */
    @Test
    public void courseCardOpensDetailsChaptersAndComments() throws Exception {
        Activity info = open(home(), MATH);
        List<String> seen = texts(info);
        assertTrue(seen.containsAll(List.of("王海川", "李晓雯", "人教版", "199", "立即报名")));
        assertTrue(seen.containsAll(List.of("课程目标", "掌握勾股定理与实数", "第1讲 勾股定理", "第6讲 期末串讲")));
        assertTrue(seen.containsAll(List.of("全部评价（4）", "老师讲得很清楚，勾股定理终于弄懂了。", "题目难度适中，适合提高。")));
        assertFalse(seen.contains("直播很流畅，回放也方便。"));

        tap(find(info, "查看课程详情"));
        Activity page = next();
        assertTrue(page instanceof ViewCourseDetailActivity);
        assertTrue(loadedUrl(page).endsWith("/course/desc?course_id=1001"));

        tap(find(info, "查看更多评价"));
        Activity comments = next();
        assertTrue(comments instanceof CourseCommentActivity);
        assertTrue(AppTestSupport.waitFor(() -> find(comments, "直播很流畅，回放也方便。") != null, WAIT));
        assertNotNull(find(comments, "老师讲得很清楚，勾股定理终于弄懂了。"));
    }

    /** Special services; another textbook and package reload the course; an enrolled student's new teacher goes to the server. */
    @Test
    public void courseOptionsChangeTheCourseAndTheAssistantTeacher() throws Exception {
        Activity info = open(home(), MATH);
        tap(info.findViewById(R.id.rl_special_service));
        assertTrue(texts(dialog()).containsAll(List.of("辅导老师", "每班配辅导老师，课后答疑", "作业批改")));
        ShadowDialog.getLatestDialog().dismiss();

        tap(info.findViewById(R.id.ll_select_textbook));
        tap(find(dialog(), "北师大版"));
        tap(find(dialog(), "完成"));
        assertEquals("套餐，上课时间", text(info, R.id.tv_select_course));
        tap(info.findViewById(R.id.ll_select_course));
        assertNotNull(find(dialog(), "单科精讲"));
        assertNull(find(dialog(), "精讲+每日一练")); // 北师大版 comes in one package only
        tap(find(dialog(), "完成"));
        assertTrue(AppTestSupport.waitFor(() -> find(info, "北师大版教材同步提高") != null, WAIT));
        assertEquals("自动分配", text(info, R.id.tv_assist_teacher));

        logInNew("13690900041");
        Activity physics = open(home(), "物理", PHYSICS);
        tap(find(physics, "立即报名"));
        assertEquals(PayCourseActivity.class.getName(), started().getComponent().getClassName());
        physics = reopen(physics);
        assertEquals("赵明", text(physics, R.id.tv_assist_teacher));
        tap(physics.findViewById(R.id.rl_assist_teacher));
        tap(find(dialog(), "陈思远"));
        tap(find(dialog(), "完成"));
        Activity shown = physics;
        assertTrue(AppTestSupport.waitFor(() -> "陈思远".equals(text(shown, R.id.tv_assist_teacher)), WAIT));
        assertEquals("陈思远", text(reopen(physics), R.id.tv_assist_teacher));
    }

    /** The phone link asks first; confirming opens the dialer with the number the dialog shows. */
    @Test
    public void callingCustomerServiceAsksThenOpensTheDialer() throws Exception {
        Activity info = open(home(), MATH);
        tap(info.findViewById(R.id.toInfo));
        assertTrue(texts(dialog()).contains("致电咨询"));
        tap(find(dialog(), "取消"));
        assertNull(shadowOf(app()).peekNextStartedActivity());

        pause(1100);
        tap(info.findViewById(R.id.toInfo));
        assertTrue(String.join(" ", texts(dialog())).contains("010-55501234"));
        tap(find(dialog(), "确定"));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55501234", dial.getDataString());
    }

    /** Logged out, enrolling asks for login; logged in, the server takes the enrolment and payment opens. */
    @Test
    public void enrollingAsksForLoginThenOpensPayment() throws Exception {
        Activity info = open(home(), MATH);
        tap(find(info, "立即报名"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        logInNew("13690900061");
        pause(2100); // the enrol button takes one tap in two seconds
        tap(find(info, "立即报名"));
        Intent pay = started();
        assertEquals(PayCourseActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1001", pay.getStringExtra("course_id"));
        assertEquals("5001", pay.getStringExtra("class_id"));
        assertNotNull(find(reopen(info), "去支付"));
    }

    // ---- rules the jobs rest on ----

    /** A grade without courses says so and its button reopens the grade pop-up; the grade stays chosen for the next start. */
    @Test
    public void emptyGradeSaysSoAndTheChosenGradeIsKept() throws Exception {
        Activity home = home();
        tap(home.findViewById(R.id.tv_select_grade));
        PopupWindow grades = popup();
        tap(find(grades.getContentView(), "高中"));
        tap(find(grades.getContentView(), "高三"));
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "此年级下没有课程") != null, WAIT));
        assertFalse(grades.isShowing());
        tap(find(dialog(), "确认"));
        assertTrue(grades.isShowing());
        tap(find(grades.getContentView(), "高一"));
        assertTrue(AppTestSupport.waitFor(() -> find(home, "高一数学暑期尖子班") != null, WAIT));

        Activity again = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        assertTrue(AppTestSupport.waitFor(() -> find(again, "高一数学暑期尖子班") != null, WAIT));
        assertEquals("高一", text(again, R.id.tv_select_grade));
    }

    /** Pulling a label's list down reloads it from the server (a new enrolment's count), for the grade shown. */
    @Test
    public void pullToRefreshReloadsTheLabelsListOfTheGradeShown() throws Exception {
        Activity home = home();
        int before = Integer.parseInt(signedUp(home, MATH).replace("人已报名", ""));

        logInNew("13690900011");
        tap(find(open(home(), MATH), "立即报名"));
        assertEquals(PayCourseActivity.class.getName(), started().getComponent().getClassName());

        assertEquals(before + "人已报名", signedUp(home, MATH));
        pullDown(swipeOf(find(home, MATH)));
        assertTrue(AppTestSupport.waitFor(() -> ((before + 1) + "人已报名").equals(signedUp(home, MATH)), WAIT));
        assertEquals(3, listOf(find(home, MATH)).getAdapter().getItemCount()); // 初二's three, not 高一's as well
    }

    /** The filter starts from the tab in view; a choice higher up drops the choices below it. */
    @Test
    public void filterStartsFromTheTabInViewAndAHigherChoiceDropsLowerOnes() throws Exception {
        Activity home = home();
        tap(find(home, "秋季"));
        assertTrue(AppTestSupport.waitFor(() -> find(home, FULL) != null, WAIT));
        tap(home.findViewById(R.id.filter));
        Activity filter = next();
        assertTrue(AppTestSupport.waitFor(() -> find(filter, FULL) != null, WAIT));
        assertTrue(selected(filter, "数学") && selected(filter, "秋季"));
        assertNull(find(filter, MATH));

        tap(find(filter, "提高班"));
        assertTrue(AppTestSupport.waitFor(() -> selected(filter, "提高班"), WAIT));
        tap(find(filter, "物理"));
        assertTrue(AppTestSupport.waitFor(() -> find(filter, PHYSICS) != null, WAIT));
        assertFalse(selected(filter, "秋季"));
        assertNull(find(filter, "提高班"));
        assertNotNull(find(filter, "基础班"));
    }

    /** All comments come a page of ten at a time, the next when the list is scrolled to its end. */
    @Test
    public void allCommentsComeInPagesOfTen() throws Exception {
        for (int i = 1; i <= 12; i++) {
            AppTestSupport.server().addComment("1006", "同学" + i, "第" + i + "条评价");
        }
        Activity home = home();
        tap(find(home, "语文"));
        Activity info = open(home, "初二语文春季阅读班");
        assertNotNull(find(info, "已结束"));
        assertNotNull(find(info, "全部评价（12）"));
        RuntimeEnvironment.setQualifiers("h300dp"); // a phone's screen, which ten comments overfill
        tap(find(info, "查看更多评价"));
        Activity comments = next();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rl_course_comment);
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10, WAIT));

        dragUp(list);
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12 + 1, WAIT)); // and the footer
        pause(100);
        dragUp(list);
        assertTrue(AppTestSupport.waitFor(() -> find(comments, "没有更多了") != null, WAIT));
    }

    /** A full class can't be picked; a student not enrolled (or paid) changes the teacher only on the screen. */
    @Test
    public void fullClassCannotBePickedAndWithoutAnOpenEnrolmentTheChoiceStaysLocal() throws Exception {
        assertTrue(AppTestSupport.logIn("13800000000", "123456"));
        Activity info = open(home(), MATH);
        assertNotNull(find(info, "已购买"));
        tap(info.findViewById(R.id.rl_assist_teacher));
        View full = find(dialog(), "陈思远");
        assertFalse(clickable(full).isEnabled());
        tap(find(dialog(), "完成"));
        assertEquals("李晓雯", text(info, R.id.tv_assist_teacher));

        LoginStateUtil.logOut(app());
        Activity physics = open(home(), "物理", PHYSICS);
        tap(physics.findViewById(R.id.rl_assist_teacher));
        tap(find(dialog(), "陈思远"));
        tap(find(dialog(), "完成"));
        assertEquals("陈思远", text(physics, R.id.tv_assist_teacher));
        assertEquals("赵明", text(reopen(physics), R.id.tv_assist_teacher));
    }

    /** An unpaid enrolment goes on to payment; a free course opens the paid result; a stale screen of a bought course opens my orders; otherwise the server's message. */
    @Test
    public void enrolmentFollowsTheServersAnswer() throws Exception {
        logInNew("13690900062");
        Activity math = open(home(), MATH);
        tap(find(math, "立即报名"));
        assertEquals(PayCourseActivity.class.getName(), started().getComponent().getClassName());
        math = reopen(math);
        tap(find(math, "去支付"));
        assertEquals("1001", started().getStringExtra("course_id"));

        Activity trial = open(home(), "英语", TRIAL);
        Activity stale = open(home(), "英语", TRIAL);
        tap(find(trial, "立即报名"));
        Intent paid = started();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals(0, paid.getIntExtra("type", -1));
        assertEquals("1004", paid.getStringExtra("course_id"));
        tap(find(stale, "立即报名"));
        assertEquals(MyCourseOrderActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("你已购买该课程", ShadowToast.getTextOfLatestToast());
        assertTrue(stale.isFinishing());

        Activity full = open(home(), FULL);
        tap(find(full, "立即报名"));
        assertTrue(AppTestSupport.waitFor(() -> "课程已报满".equals(ShadowToast.getTextOfLatestToast()), WAIT));
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertFalse(full.isFinishing());
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The home screen (course centre tab) once its first course list is in. */
    private static Activity home() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS);
        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        // the courses, then the grades for the grade pop-up, which the app asks for once the courses are in
        assertTrue(AppTestSupport.waitFor(() -> home.findViewById(R.id.recyclerView) != null
                && ((ViewGroup) home.findViewById(R.id.recyclerView)).getChildCount() > 0
                && !SharedPreferenceUtil.getString(app(), "sea_new_grade_list").isEmpty(), WAIT));
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** Taps the subject tab, then the course card; the course screen once its details are in. */
    private static Activity open(Activity home, String subject, String title) throws Exception {
        tap(find(home, subject));
        return open(home, title);
    }

    private static Activity open(Activity home, String title) throws Exception {
        assertTrue(AppTestSupport.waitFor(() -> find(home, title) != null, WAIT));
        tap(find(home, title));
        return loaded(next());
    }

    private static Activity loaded(Activity info) throws Exception {
        assertTrue(info instanceof CourseInfoActivity);
        assertTrue(AppTestSupport.waitFor(() -> text(info, R.id.tv_check_enroll).length() > 0, WAIT));
        return info;
    }

    /** The same course opened again, as after coming back to it: what the server now holds. */
    private static Activity reopen(Activity info) throws Exception {
        return loaded(Robolectric.buildActivity(CourseInfoActivity.class, info.getIntent()).setup().get());
    }

    private static void logInNew(String mobile) throws Exception {
        AppTestSupport.server().addUser(mobile, "abc123", 0);
        assertTrue(AppTestSupport.logIn(mobile, "abc123"));
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
    }

    /** The activity the app asked to start, launched. */
    private static Activity next() throws Exception {
        Intent intent = started();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the app asked to start, not launched. */
    private static Intent started() throws Exception {
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, WAIT));
        return shadowOf(app()).getNextStartedActivity();
    }

    private static PopupWindow popup() {
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ShadowLooper.idleMainLooper();
        return popup;
    }

    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        return dialog.getWindow().getDecorView();
    }

    private static void pause(long millis) throws Exception {
        AppTestSupport.waitFor(() -> false, millis);
    }

    /** A finger's tap: it lands on the view and clicks the nearest clickable one under it, if enabled. */
    private static void tap(View view) {
        assertNotNull(view);
        View target = clickable(view);
        assertTrue(target.isEnabled());
        target.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && !v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Drags the list down from its top, as a pull-to-refresh. */
    private static void pullDown(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(swipe.isRefreshing());
        // The spinner then settles in an animation that Robolectric never draws; at its end the
        // widget hands the pull to its listener, as done here.
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger's drag up the list, to its end. */
    private static void dragUp(View list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, list.getHeight() - 5, 0));
        for (int i = 1; i <= 40; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, list.getHeight() - 5 - i * 40, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, list.getHeight() - 1605, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static RecyclerView listOf(View view) {
        View v = view;
        while (!(v instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return (RecyclerView) v;
    }

    private static SwipeRefreshLayout swipeOf(View view) {
        View v = view;
        while (!(v instanceof SwipeRefreshLayout)) {
            v = (View) v.getParent();
        }
        return (SwipeRefreshLayout) v;
    }

    private static String signedUp(Activity home, String title) {
        return ((TextView) ((View) find(home, title).getParent()).findViewById(R.id.classSignUp)).getText().toString();
    }

    /** The courses the filter lists, under its panel. */
    private static int courses(Activity filter) {
        return ((RecyclerView) filter.findViewById(R.id.recyclerView)).getAdapter().getItemCount() - 1;
    }

    /** A filter option is shown as chosen. */
    private static boolean selected(Activity filter, String name) {
        View option = find(filter, name);
        return option != null && ((TextView) option).getCurrentTextColor() == ResUtil.getColor(R.color.sea_btn_blue);
    }

    private static String loadedUrl(Activity page) {
        View x5 = page.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) x5).getView()).getLastLoadedUrl();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The shown view with exactly this text, in the pages on screen. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
