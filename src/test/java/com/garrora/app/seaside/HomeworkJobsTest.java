/*
 * Robolectric tests that drive the app's screens the way a person would, through clicks, synthetic
 * touch events, notification broadcasts and hand-delivered activity results, and check both what
 * the screens show and the records kept by the test server reached through AppTestSupport. The
 * server is prepared once per class, and each test first calls freshStart, then seeds its own
 * homework, report or account state before navigating. The private helpers chain together:
 * oldHomework reaches the subjects list, subjectHomework opens one subject, tab and row pick a
 * homework, answers goes on to its answer pager, and pickPhoto answers with a photo. Screens
 * started for a result never report back by themselves here, so tests peek at the starting intent
 * and pass the finished screen's result back with receiveResult.
 */
package com.garrora.app.seaside;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrora.app.seaside.activity.CourseLiveActivity;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.homework.EvaluateActivity;
import com.garrora.app.seaside.activity.homework.HomeworkDetailActivity;
import com.garrora.app.seaside.activity.homework.HomeworkResultWithAnswerActivity;
import com.garrora.app.seaside.activity.homework.HomeworkToCorrectDetailActivity;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.bean.SeaToken;
import com.garrora.app.seaside.bean.UserMessageBean;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.widget.SubmitSuccessDialog;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Homework, the old study reports, the old grouped messages and the old TabActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {

    /**
     * Phone number used both to log in (with password 123456) and as the key under which the
     * server assigns homework and reports, so the two must stay the same.
     */
    private static final String DEMO = "13800000000";

    /**
     * Runs once before any test of the class, so every test shares the one server that
     * ensureServer prepares.
     */
    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    /**
     * Runs before every test, so no test depends on what an earlier one logged in, cached or
     * submitted.
     */
    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    /** Home, the Mine tab, then its old-homework entry: the subjects screen. */
    private static Activity oldHomework() throws Exception {
        // Order matters: login must succeed and the user version be stored before the home screen
        // is built, since setup() drives it all the way to resumed at once.
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        LoginStateUtil.storeUserVersion(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        // Tab index 2 is the Mine tab that holds the old-homework entry clicked next.
        AppTestSupport.tab(home, 2);
        home.findViewById(R.id.toMyOldPractice).performClick();
        // The screen the click asked to start is built and returned, so callers get the subjects
        // screen itself.
        return AppTestSupport.launchNext();
    }

    /** A finger's tap on row i of a list that listens to touches. */
    private static void tapRow(RecyclerView list, int i) {
        // Idling the main looper first lets pending layout run, so the rows exist and have real
        // positions before one is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // Index i counts attached children, not adapter positions, so it only matches item i while
        // the list is unscrolled.
        View row = list.getChildAt(i);
        // Centre of the row in the list's own coordinates; a row at left 0 and width 360 gives x =
        // 180.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, read as a tap rather than a drag; unlike
        // performClick, they also reach lists that react through touch listeners.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The subject's homework screen (subject row) reached from home, its four tabs loaded. */
    private static Activity subjectHomework(int row) throws Exception {
        Activity subjects = oldHomework();
        RecyclerView list = subjects.findViewById(R.id.recyclerView);
        // Waits until there are more children than the row index, so getChildAt(row) in tapRow
        // cannot return null.
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > row, 10000));
        tapRow(list, row);
        return AppTestSupport.launchNext();
    }

    /** The list of tab i (0 未提交, 1 错题重做, 2 已完成, 3 待批改), shown. */
    private static RecyclerView tab(Activity homework, int i) {
        // Selecting the page and then idling lets the pager create and attach that tab's fragment
        // before its view is read.
        ViewPager pager = homework.findViewById(R.id.viewPager);
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        // getView() is only non-null when getItem hands back the fragment the pager already
        // attached, because a freshly made fragment has no view yet.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /** The row of a homework list whose title reads title, once the list shows it. */
    private static View row(RecyclerView list, String title) throws Exception {
        // A one-element array because the lambda may only capture effectively final locals; it
        // carries the match out of the condition.
        View[] found = new View[1];
        assertTrue(title + " not listed", AppTestSupport.waitFor(() -> {
            // Every child is scanned, so if two rows share a title the last one is kept; each row
            // must contain an R.id.title TextView.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString().equals(title)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    /** The number on tab i's badge, 0 when hidden. */
    private static int badge(Activity homework, int i) {
        TextView number = ((TabLayout) homework.findViewById(R.id.tabLayout)).getTabAt(i).getCustomView().findViewById(R.id.number);
        // A hidden badge (GONE or INVISIBLE) counts as 0; a visible one showing "3" gives 3, and
        // visible non-numeric text would throw NumberFormatException.
        return number.getVisibility() == View.VISIBLE ? Integer.parseInt(number.getText().toString()) : 0;
    }

    /** The platform WebView inside a screen's X5 WebView. */
    private static WebView web(Activity a) {
        // The X5 view wraps a platform WebView; unwrapping it lets Robolectric's WebView shadow
        // report the last URL loaded.
        return (WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webView)).getView();
    }

    /** The view of the page a question pager shows now. */
    private static View page(Activity a) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The same getItem caveat as in tab applies: the current page's view is only available if
        // the adapter returns the attached fragment.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Picks a new photo in the album the screen opened for result, as a person would; its result goes back. */
    private static void pickPhoto(Activity screen) throws Exception {
        // The latest dialog must be the picture-source chooser the screen just opened; choosing
        // the album starts a screen for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectAlbum).performClick();
        // getNextStartedActivityForResult removes the request from the queue, and its intent
        // carries the request code needed to route the result back.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The album is built from the same intent, so it sees whatever extras the screen put on
        // it.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, pick).setup().get();
        // A real file in the app's cache directory, so the returned path points at something that
        // exists.
        File photo = File.createTempFile("answer", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream f = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap written as JPEG at quality 90, so the file decodes as an image
            // when the screen reads it.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        album.returnPath(photo.getPath());
        // Passing the original intent lets Robolectric match the request code; the album's result
        // code and intent are copied across unchanged.
        shadowOf(screen).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** The texts a dialog shows. */
    private static List<String> texts(Dialog dialog) {
        // Idling first lets the dialog finish laying out and binding its texts before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is checked, so a visible TextView inside a hidden parent
        // still counts; EditTexts and Buttons are TextViews and are collected too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first over children in order; for a view that is not a ViewGroup the condition
        // fails at once and nothing is visited.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The old TabActivity as a tapped leave-request push (type 6) opens it. */
    private static Activity pushedTabs() throws Exception {
        // Logs in first, since tabsByPush itself does not.
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        return tabsByPush();
    }

    private static Activity tabsByPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted before the broadcast, so the screen it opens does
        // not stop to request them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clearing the queue makes sure launchNext builds the screen this push starts, not one
        // queued earlier in the test.
        shadowOf(app).clearNextStartedActivities();
        // The category is the app's package and the extra carries push_type 6, so the broadcast
        // reaches receivers registered for notification-opened events in this app.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"push_type\":6}"));
        // Idling delivers the broadcast, so the receiver has run and started its screen before
        // launchNext looks.
        shadowOf(Looper.getMainLooper()).idle();
        return AppTestSupport.launchNext();
    }

    private static View tabFragment(Activity tabs, int i) {
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        // Same select-then-idle order as tab, for pagers whose pages are not lists.
        pager.setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** A finger's drag down (dy > 0, pull to refresh) or up (dy < 0, push for more) on a refresh layout. */
    private static void drag(View layout, int dy) {
        // One down, ten moves and one up over 120 ms; with dy = 300 the moves reach y+30, y+60,
        // and so on up to y+300, and the up lands at y+300.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // dy * i is integer arithmetic before the float division: 300 * 3 = 900, which becomes
            // 90.0.
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Titles of attached rows only, in screen order; rows scrolled out of view are not included.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** Clicks the view of a dialog that reads text. */
    private static void click(Dialog dialog, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, ignoring case; the
        // first match is clicked, and no match throws IndexOutOfBoundsException.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String number(Activity a) {
        // The question-number text shown on a pager screen; tests read it as the 1-based page now
        // showing.
        return ((TextView) a.findViewById(R.id.number)).getText().toString();
    }

    /** The answers screen of a homework of a tab, opened at its first question through the result list. */
    private static Activity answers(int subject, int tab, String title) throws Exception {
        // Subject row, then tab, then homework title, then the result list, then its first row;
        // each screen is built from the one before it.
        Activity homework = subjectHomework(subject);
        row(tab(homework, tab), title).findViewById(R.id.cardView).performClick();
        Activity results = AppTestSupport.launchNext();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Three rows and three pages are what the homework the server assigns holds; a homework of
        // another size would make these waits fail.
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 3, 10000));
        tapRow(list, 0);
        Activity answers = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) answers.findViewById(R.id.viewPager)).getAdapter().getCount() == 3, 10000));
        return answers;
    }

    /** The question page a pager shows now, as the URL its WebView loaded. */
    private static String questionUrl(Activity a) {
        // The current page's WebView is unwrapped from its X5 view, as in web, so the shadow can
        // give the last URL loaded.
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) page(a).findViewById(R.id.webView)).getView()).getLastLoadedUrl();
    }

    @Test
    public void browseSubjectsThenFourTabsWithCounts() throws Exception {
        // Homework under 60001 is given to the demo account before navigation, so it appears in
        // the first tab.
        AppTestSupport.server().assignHomework(DEMO, "60001", "G1 课后作业");
        Activity subjects = oldHomework();
        RecyclerView list = subjects.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 2, 10000));
        // the paid subjects, as pictures; the default one also names itself
        assertEquals(Arrays.asList("作业宝", "数学"), AppTestSupport.visibleTexts(subjects));
        tapRow(list, 0);
        Activity homework = AppTestSupport.launchNext();
        // Counts the server holds per homework type; typeOfTab gives each tab's type, and type + 1
        // is the index into held.
        int[] held = AppTestSupport.server().homeworkCounts(DEMO, "math");
        // Tab 0 reads held[0], tab 1 reads held[2], tab 2 reads held[3], and tab 3 reads held[1],
        // so held is ordered by type -1, 0, 1, 2.
        int[] typeOfTab = {-1, 1, 2, 0};
        assertTrue(AppTestSupport.waitFor(() -> {
            for (int i = 0; i < 4; i++) {
                // Both the badge and the list size must match, and inside waitFor, since tabs load
                // on their own; each call to tab also switches pages, so all four get loaded.
                int count = held[typeOfTab[i] + 1];
                if (badge(homework, i) != count || tab(homework, i).getAdapter().getItemCount() != count) return false;
            }
            return true;
        }, 10000));
        assertNotNull(row(tab(homework, 0), "G1 课后作业"));
    }

    @Test
    public void doHomeworkChoiceTypedAndPhotoThenSubmit() throws Exception {
        String id = AppTestSupport.server().assignHomework(DEMO, "60001", "G2 课后作业");
        Activity homework = subjectHomework(0);
        row(tab(homework, 0), "G2 课后作业").findViewById(R.id.cardView).performClick();
        // Peek rather than take, so launchNext still finds the request, and the intent is kept for
        // returning the detail screen's result later.
        Intent opened = shadowOf(homework).peekNextStartedActivityForResult().intent;
        Activity detail = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount() == 3, 10000));
        // a choice, then a typed answer, then a photo; each moves on to the next question
        tapRow(page(detail).findViewById(R.id.selectAnswer).findViewById(R.id.recyclerView), 3);
        assertEquals("2", number(detail));
        ((EditText) page(detail).findViewById(R.id.inputEdit)).setText("9");
        page(detail).findViewById(R.id.inputSubmit).performClick();
        assertEquals("3", number(detail));
        page(detail).findViewById(R.id.uploadAnswer).performClick();
        pickPhoto(detail);
        // The photo answer is counted only once it is in myAnswerMap, and that happens
        // asynchronously, so this waits until all three answers are held.
        assertTrue(AppTestSupport.waitFor(() -> ((HomeworkDetailActivity) detail).myAnswerMap.size() == 3, 10000));
        detail.findViewById(R.id.submit).performClick();
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubmitSuccessDialog, 10000));
        // choice and typed answers graded right at once, the photo waits for the teacher
        assertEquals("status 0, marks [1, 1, -1], evaluated 0", AppTestSupport.server().homework(id));
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Dismissing the success dialog finishes the screen, which is what produces the result
        // handed back next.
        assertTrue(detail.isFinishing());
        // Delivered by hand because the homework screen would not otherwise learn that the detail
        // screen finished.
        shadowOf(homework).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        RecyclerView todo = tab(homework, 0);
        // After the result the first tab reloads until its size again equals the server's count
        // for type -1.
        assertTrue(AppTestSupport.waitFor(() -> todo.getAdapter().getItemCount() == AppTestSupport.server().homeworkCounts(DEMO, "math")[0], 10000));
    }

    @Test
    public void resultsAnalysisWrongAnswersThenRedo() throws Exception {
        // answered A (right D), B (right), 6 (right 5)
        String id = AppTestSupport.server().assignHomework(DEMO, "60003", "G3 课后作业");
        Activity homework = subjectHomework(0);
        // Tab 1 is the redo tab, where a graded homework with wrong answers is listed.
        row(tab(homework, 1), "G3 课后作业").findViewById(R.id.cardView).performClick();
        Activity results = AppTestSupport.launchNext();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 3, 10000));
        // Title, header, then per question its number with type, the answer given, and the right
        // answer.
        assertEquals(Arrays.asList("G3 课后作业", "是否正确", "1.选择题", "A", "D", "2.选择题", "B", "B", "3.填空题", "6", "5"),
                AppTestSupport.visibleTexts(results));
        tapRow(list, 0);
        Activity answers = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) answers.findViewById(R.id.viewPager)).getAdapter().getCount() == 3, 10000));
        assertTrue(AppTestSupport.visibleTexts(answers).containsAll(Arrays.asList("A", "D", "批改老师：李晓雯")));
        // the analysis page
        page(answers).findViewById(R.id.detailAnswer).performClick();
        String analyze = shadowOf(web(AppTestSupport.launchNext())).getLastLoadedUrl();
        // The analysis page is addressed by question uuid; the first question is hq01.
        assertTrue(analyze, analyze.contains("/v1/question/analyze?") && analyze.endsWith("uuid=hq01"));
        // an answer sent before opens with its question
        ((RecyclerView) page(answers).findViewById(R.id.answerList)).getChildAt(0).performClick();
        String question = shadowOf(web(AppTestSupport.launchNext())).getLastLoadedUrl();
        assertTrue(question, question.contains("/v1/question/detail?") && question.endsWith("uuid=hq01"));
        // the two wrong ones redone with photos, then submitted
        page(answers).findViewById(R.id.redoAnswer).performClick();
        pickPhoto(answers);
        assertTrue(AppTestSupport.waitFor(() -> ((HomeworkResultWithAnswerActivity) answers).myAnswerMap.size() == 1, 10000));
        answers.findViewById(R.id.next).performClick();
        answers.findViewById(R.id.next).performClick();
        page(answers).findViewById(R.id.redoAnswer).performClick();
        pickPhoto(answers);
        assertTrue(AppTestSupport.waitFor(() -> ((HomeworkResultWithAnswerActivity) answers).myAnswerMap.size() == 2, 10000));
        answers.findViewById(R.id.submit).performClick();
        assertTrue(AppTestSupport.waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("提交成功，老师正在批改"), 10000));
        // The two redone questions now read -1, like the photo answer waiting for the teacher
        // earlier, while the right one stays 1.
        assertEquals("status 0, marks [-1, 1, -1], evaluated 0", AppTestSupport.server().homework(id));
    }

    @Test
    public void rateTheTutorWithStarsAndWords() throws Exception {
        // the English homework, all right once the teacher marked the photo
        String id = AppTestSupport.server().assignHomework(DEMO, "60004", "G4 作业");
        // Subject row 1 and tab 2 (finished) hold the English homework that can be rated.
        Activity homework = subjectHomework(1);
        row(tab(homework, 2), "G4 作业").findViewById(R.id.cardView).performClick();
        Activity results = AppTestSupport.launchNext();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 3, 10000));
        tapRow(list, 2);
        Activity answers = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) answers.findViewById(R.id.viewPager)).getAdapter().getCount() == 3, 10000));
        TextView rate = answers.findViewById(R.id.submit);
        // On a finished homework the submit button turns into the rating button, reading 评价.
        assertEquals("评价", rate.getText().toString());
        rate.performClick();
        // Kept, as before, to hand the rating screen's result back by hand.
        Intent asked = shadowOf(answers).peekNextStartedActivityForResult().intent;
        Activity evaluate = AppTestSupport.launchNext();
        ((RatingBar) evaluate.findViewById(R.id.seaBar)).setRating(5);
        ((EditText) evaluate.findViewById(R.id.editText)).setText("讲解清楚，批改很及时");
        evaluate.findViewById(R.id.submit).performClick();
        assertTrue(AppTestSupport.waitFor(evaluate::isFinishing, 10000));
        // The toast uses a custom view, and its prize view is shown after a rating.
        assertEquals(View.VISIBLE, ShadowToast.getLatestToast().getView().findViewById(R.id.prize).getVisibility());
        assertTrue(AppTestSupport.server().homework(id).endsWith("evaluated 1, rated 5 讲解清楚，批改很及时"));
        shadowOf(answers).receiveResult(asked, shadowOf(evaluate).getResultCode(), shadowOf(evaluate).getResultIntent());
        // Once the result is back, the button reads 已评价 and is disabled, so a second rating cannot
        // be started from here.
        assertEquals("已评价", rate.getText().toString());
        assertFalse(rate.isEnabled());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's screen holds the four report cards
    public void oldStudyReportsPagesReportAndQuestions() throws Exception {
        Activity tabs = pushedTabs();
        // Page 3 of the old tabs holds the entry to the study reports.
        tabFragment(tabs, 3).findViewById(R.id.ll_report).performClick();
        Activity reports = AppTestSupport.launchNext();
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> titles(list).equals(Arrays.asList("第2讲 实数", "Unit 1 一般现在时", "第1讲 勾股定理")), 10000));
        // a newer report comes with a pull, and a push finds no older one
        AppTestSupport.server().sendReport(DEMO, "100103");
        // A 300-pixel pull down refreshes, and the report just sent comes first among four.
        drag(reports.findViewById(R.id.refreshLayout), 300);
        assertTrue(AppTestSupport.waitFor(() -> titles(list).size() == 4 && titles(list).get(0).equals("第3讲 二元一次方程组"), 10000));
        // A push up asks for older reports; none remain, so a toast says so.
        drag(reports.findViewById(R.id.refreshLayout), -300);
        assertTrue(AppTestSupport.waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // a report's page, then its questions
        list.getChildAt(1).performClick();
        Activity report = AppTestSupport.launchNext();
        String page = shadowOf(web(report)).getLastLoadedUrl();
        assertTrue(page, page.contains("/v1.1/learningReport/detail?") && page.contains("course_id=1001&chapter_id=100102"));
        report.findViewById(R.id.seeAnswerDetail).performClick();
        Activity questions = AppTestSupport.launchNext();
        RecyclerView grid = questions.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> grid.getChildCount() == 2, 10000));
        // The second question in the grid opens the pager at that question, uuid cq03, among two
        // pages.
        grid.getChildAt(1).findViewById(R.id.text).performClick();
        Activity answers = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) answers.findViewById(R.id.viewPager)).getAdapter().getCount() == 2, 10000));
        String question = questionUrl(answers);
        assertTrue(question, question.contains("/v1/question/detail?") && question.endsWith("uuid=cq03"));
        // Questions reached from a report are view-only, so submit is hidden.
        assertEquals(View.INVISIBLE, answers.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void oldGroupedMessagesAndTheLiveClass() throws Exception {
        Activity tabs = pushedTabs();
        // A push of type 6 opens the old tabs on page 2, the messages.
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView groups = tabFragment(tabs, 2).findViewById(R.id.rv_message);
        assertTrue(AppTestSupport.waitFor(() -> groups.getAdapter().getItemCount() == 3, 10000));
        assertTrue(AppTestSupport.visibleTexts(tabs).containsAll(Arrays.asList("上课提醒", "第3讲《二元一次方程组》马上开始，请准时进入教室。")));
        groups.getChildAt(0).findViewById(R.id.llMessageItem).performClick();
        Activity group = AppTestSupport.launchNext();
        RecyclerView messages = group.findViewById(R.id.rv_message_detail);
        assertTrue(AppTestSupport.waitFor(() -> messages.getAdapter().getItemCount() == 2, 10000));
        // the first message grows once its picture is in, then a person scrolls to the second
        assertTrue(AppTestSupport.waitFor(() -> ((ImageView) messages.getChildAt(0).findViewById(R.id.tv_icon)).getDrawable() != null, 10000));
        // After scrolling, findViewByPosition is used because a child index no longer matches an
        // adapter position.
        messages.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView feedback = messages.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvContent);
        assertEquals("第2讲课堂反馈：本节课表现积极，课堂练习正确率 50%。点击进入直播", feedback.getText().toString());
        feedback.performClick();
        // Taken from the queue; the feedback message leads to the live class for chapter 100102 of
        // class 5001.
        Intent live = shadowOf(group).getNextStartedActivity();
        assertEquals(CourseLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("100102", live.getStringExtra("chapter_id"));
        assertEquals("5001", live.getStringExtra("class_id"));

        // a session ended elsewhere is refused, and the groups kept for the next start stay
        AccountConstant.setToken(new Gson().fromJson("{\"token\":\"ended\"}", SeaToken.class));
        tabsByPush();
        // The condition is never true and the result is ignored, so the call only lets 1500 ms
        // pass while the refused load settles.
        AppTestSupport.waitFor(() -> false, 1500);
        // The three message groups cached from the first visit are still there after the refusal.
        assertEquals(3, TabCacheUtil.getCache(UserMessageBean.class.getName()).size());
    }

    @Test
    public void submitAsksAboutUnansweredQuestionsAndTheServerTakesAHomeworkOnce() throws Exception {
        String id = AppTestSupport.server().assignHomework(DEMO, "60001", "规则 课后作业");
        Activity homework = subjectHomework(0);
        row(tab(homework, 0), "规则 课后作业").findViewById(R.id.cardView).performClick();
        Intent opened = shadowOf(homework).peekNextStartedActivityForResult().intent;
        Activity detail = AppTestSupport.launchNext();
        // A second detail screen opened from the same intent before any submission, used later to
        // send the same homework again.
        Activity twin = Robolectric.buildActivity(HomeworkDetailActivity.class, opened).setup().get();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) detail.findViewById(R.id.viewPager)).getAdapter().getCount() == 3
                && ((ViewPager) twin.findViewById(R.id.viewPager)).getAdapter().getCount() == 3, 10000));
        // submit shows on the last page only, and with nothing answered sends nothing
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.submit).getVisibility());
        detail.findViewById(R.id.next).performClick();
        ((EditText) page(detail).findViewById(R.id.inputEdit)).setText("9");
        page(detail).findViewById(R.id.inputSubmit).performClick();
        assertEquals("3", number(detail));
        detail.findViewById(R.id.submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // With one of three answered, submit asks first, naming the 2 unanswered questions.
        assertTrue(texts(ask).contains("还有2道题未作答，确定提交吗？"));
        click(ask, "继续作答");
        // 继续作答 goes back to question 1, and nothing reaches the server.
        assertEquals("1", number(detail));
        assertEquals("status -1, marks [2, 2, 2], evaluated 0", AppTestSupport.server().homework(id));
        detail.findViewById(R.id.next).performClick();
        detail.findViewById(R.id.next).performClick();
        detail.findViewById(R.id.submit).performClick();
        click(ShadowDialog.getLatestDialog(), "直接提交");
        assertTrue(AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubmitSuccessDialog, 10000));
        // the unanswered ones count as wrong
        assertEquals("status 1, marks [0, 1, 0], evaluated 0", AppTestSupport.server().homework(id));
        // the same homework sent again from a screen opened before
        twin.findViewById(R.id.next).performClick();
        twin.findViewById(R.id.next).performClick();
        twin.findViewById(R.id.submit).performClick();
        // The twin holds no answers, and with none at all submit refuses outright rather than
        // asking.
        assertEquals("请先作答再提交", ShadowToast.getTextOfLatestToast());
        twin.findViewById(R.id.last).performClick();
        twin.findViewById(R.id.last).performClick();
        // Back on question 1 the twin picks an answer; once sent, the server answers 作业已提交 and its
        // record is unchanged.
        tapRow(page(twin).findViewById(R.id.selectAnswer).findViewById(R.id.recyclerView), 3);
        twin.findViewById(R.id.next).performClick();
        twin.findViewById(R.id.submit).performClick();
        click(ShadowDialog.getLatestDialog(), "直接提交");
        assertTrue(AppTestSupport.waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("作业已提交"), 10000));
        assertEquals("status 1, marks [0, 1, 0], evaluated 0", AppTestSupport.server().homework(id));
    }

    @Test
    public void redoAndRatingRefuseWhatIsMissingAndARatingIsTakenOnce() throws Exception {
        String redo = AppTestSupport.server().assignHomework(DEMO, "60003", "规则 订正");
        // Opens the redo homework at question 1 of its three-question answer pager.
        Activity answers = answers(0, 1, "规则 订正");
        answers.findViewById(R.id.next).performClick();
        answers.findViewById(R.id.next).performClick();
        // On question 3 with nothing redone, submit refuses.
        answers.findViewById(R.id.submit).performClick();
        assertEquals("请先作答再提交", ShadowToast.getTextOfLatestToast());
        page(answers).findViewById(R.id.redoAnswer).performClick();
        pickPhoto(answers);
        assertTrue(AppTestSupport.waitFor(() -> ((HomeworkResultWithAnswerActivity) answers).myAnswerMap.size() == 1, 10000));
        answers.findViewById(R.id.submit).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // One of the two wrong questions is redone, so the prompt names 1 unanswered; continuing
        // returns to question 1 and sends nothing.
        assertTrue(texts(ask).contains("还有1道题未作答，确定提交吗？"));
        click(ask, "继续作答");
        assertEquals("1", number(answers));
        assertEquals("status 1, marks [0, 1, 0], evaluated 0", AppTestSupport.server().homework(redo));

        String rated = AppTestSupport.server().assignHomework(DEMO, "60004", "规则 评价");
        Activity finished = answers(1, 2, "规则 评价");
        finished.findViewById(R.id.next).performClick();
        finished.findViewById(R.id.next).performClick();
        finished.findViewById(R.id.submit).performClick();
        // Taken from the queue and built directly, so the same intent can open a second rating
        // screen afterwards.
        Intent asked = shadowOf(finished).getNextStartedActivityForResult().intent;
        Activity evaluate = Robolectric.buildActivity(EvaluateActivity.class, asked).setup().get();
        evaluate.findViewById(R.id.submit).performClick();
        // Submitting with no stars is refused.
        assertEquals("请给老师打分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) evaluate.findViewById(R.id.seaBar)).setRating(4);
        // Four stars show the label 满意.
        assertEquals("满意", ((TextView) evaluate.findViewById(R.id.barText)).getText().toString());
        ((EditText) evaluate.findViewById(R.id.editText)).setText("很好");
        evaluate.findViewById(R.id.submit).performClick();
        // 很好 has 2 characters, below the 6 to 70 range, so nothing is sent; 老师讲得很细致 has 7 and is
        // accepted.
        assertEquals("评价内容需6到70个字", ShadowToast.getTextOfLatestToast());
        assertTrue(AppTestSupport.server().homework(rated).endsWith("evaluated 0"));
        ((EditText) evaluate.findViewById(R.id.editText)).setText("老师讲得很细致");
        evaluate.findViewById(R.id.submit).performClick();
        assertTrue(AppTestSupport.waitFor(evaluate::isFinishing, 10000));
        // the same rating again from a screen opened before it was sent
        Activity again = Robolectric.buildActivity(EvaluateActivity.class, asked).setup().get();
        ((RatingBar) again.findViewById(R.id.seaBar)).setRating(1);
        ((EditText) again.findViewById(R.id.editText)).setText("再评一次看看");
        again.findViewById(R.id.submit).performClick();
        assertTrue(AppTestSupport.waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("已经评价过了"), 10000));
        // The server keeps the first rating, 4 stars with its words, and drops the 1-star one.
        assertTrue(AppTestSupport.server().homework(rated).endsWith("evaluated 1, rated 4 老师讲得很细致"));
    }

    @Test
    public void oldTabsShowTheirBarOnTheMessagesTabAndListThePracticeReports() throws Exception {
        Activity tabs = pushedTabs();
        TabLayout bar = tabs.findViewById(R.id.tabLayout);
        assertEquals(2, bar.getSelectedTabPosition());
        // The selected tab's title is drawn in 0xFF1E88E5 and the others in 0xFF888888.
        assertEquals(0xFF1E88E5, ((TextView) bar.getTabAt(2).getCustomView().findViewById(R.id.textViewTitle)).getCurrentTextColor());
        assertEquals(0xFF888888, ((TextView) bar.getTabAt(0).getCustomView().findViewById(R.id.textViewTitle)).getCurrentTextColor());
        // its reports tab lists the practice reports
        RecyclerView reports = tabFragment(tabs, 1).findViewById(R.id.recyclerView);
        // Page 1 of the old tabs lists practice reports, with the maths weekly report first.
        assertTrue(AppTestSupport.waitFor(() -> reports.getChildCount() > 0
                && ((TextView) reports.getChildAt(0).findViewById(R.id.title)).getText().toString().equals("数学练习周报"), 10000));
    }

    @Test
    public void homeworkNeedsLoginAndEachTabRoutesToItsScreen() throws Exception {
        // No login here, so the old-homework entry sends the user to the login screen instead.
        LoginStateUtil.storeUserVersion(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        AppTestSupport.tab(home, 2);
        home.findViewById(R.id.toMyOldPractice).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // waiting for the teacher: the results hide the judgement and open the waiting question
        AppTestSupport.server().assignHomework(DEMO, "60002", "路由 待批改");
        Activity homework = subjectHomework(0);
        row(tab(homework, 3), "路由 待批改").findViewById(R.id.cardView).performClick();
        Activity results = AppTestSupport.launchNext();
        RecyclerView list = results.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 3, 10000));
        // Results of homework waiting for the teacher hide the correct-or-not column.
        assertEquals(View.GONE, results.findViewById(R.id.tv_is_correct).getVisibility());
        tapRow(list, 2);
        Activity waiting = AppTestSupport.launchNext();
        // The third question opens the waiting-question screen at number 3, without submit.
        assertTrue(waiting instanceof HomeworkToCorrectDetailActivity);
        assertEquals("3", number(waiting));
        assertEquals(View.INVISIBLE, waiting.findViewById(R.id.submit).getVisibility());
        assertTrue(questionUrl(waiting).endsWith("uuid=hq03"));

        // to redo: a homework's wrong answers fold out and open on their own
        AppTestSupport.server().assignHomework(DEMO, "60003", "路由 订正");
        homework = subjectHomework(0);
        View row = row(tab(homework, 1), "路由 订正");
        // Tapping the wrong-answers area expands them inside the row, and idling lets the list
        // re-lay out.
        row.findViewById(R.id.hasWrongLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after the idle, so the one checked is the row now bound.
        RecyclerView wrong = row(tab(homework, 1), "路由 订正").findViewById(R.id.wrongHomeworkRecycler);
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals(2, wrong.getChildCount());
        // The second wrong question opens a two-page pager showing number 2, question hq05.
        wrong.getChildAt(1).performClick();
        Activity redo = AppTestSupport.launchNext();
        assertTrue(AppTestSupport.waitFor(() -> ((ViewPager) redo.findViewById(R.id.viewPager)).getAdapter().getCount() == 2, 10000));
        assertEquals("2", number(redo));
        assertTrue(questionUrl(redo).endsWith("uuid=hq05"));
    }
}
