/*
 * Robolectric tests that drive the app's home screen, study-centre tab and practice screens end to
 * end against a stub server started once for the class, checking what each screen shows and which
 * screen it starts next. The private helpers form a small driver: they reach a screen by tapping
 * as a person would, poll with AppTestSupport.waitFor until asynchronously loaded lists, pages or
 * dialogs show, and act on question pages by calling their JavaScript bridge through reflection.
 * Started screens are not run by the framework itself, so each test builds the next one through
 * next(), which also asserts its class. Server state lives across tests, which is why tests that
 * submit work assign their own task and use its returned id.
 */
package com.garrora.app.seaside;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.activity.practice.PracticeActivity;
import com.garrora.app.seaside.activity.practice.PracticeBrushTurnEndActivity;
import com.garrora.app.seaside.activity.practice.PracticeDetailActivity;
import com.garrora.app.seaside.activity.practice.PracticeReportActivity;
import com.garrora.app.seaside.activity.practice.PracticeReportDetailActivity;
import com.garrora.app.seaside.activity.practice.PracticeResultActivity;
import com.garrora.app.seaside.activity.practice.PracticeTaskCompletedActivity;
import com.garrora.app.seaside.activity.studycenter.ScClassReportActivity;
import com.garrora.app.seaside.activity.studycenter.ScPracticeActivity;
import com.garrora.app.seaside.activity.studycenter.ScWeekReportActivity;
import com.garrora.app.seaside.bean.studycenter.ScHomeBean;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.constant.IntentConstant;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.ScHomePageRequest;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.MyAudioManager;
import com.garrora.app.seaside.widget.music.MusicFileUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the study centre (tab 1 of the home screen), the practice tasks and the page bridges. Tasks that a test submits are new ones a teacher assigns (StubServer.assignPractice), so the seeded ones stay
 * as they are for the other tests.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {

    /**
     * Phone-number account used by every test that logs in, always with password "123456"; tasks
     * assigned with assignPractice go to this same account.
     */
    private static final String DEMO = "13800000000";

    @BeforeClass
    public static void host() throws Exception {
        // Runs once for the whole class, so every test talks to the same server and sees what
        // earlier tests submitted.
        AppTestSupport.ensureServer();
    }

    @Before
    public void freshStart() throws Exception {
        // Runs before every test.
        AppTestSupport.freshStart();
    }

    /** Home, then the study-centre tab as a person taps it. */
    private static Activity studyCentre() {
        // Done before building the activity, because setup() runs create, start and resume at
        // once.
        LoginStateUtil.storeUserVersion(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        // Tab index 1 is the study centre; index 0 would stay on the first tab.
        AppTestSupport.tab(home, 1);
        return home;
    }

    /** Study centre, practice, the subject of a row (0 maths, 1 English): the practice tasks screen. */
    private static Activity practice(int subject) throws Exception {
        // The click only records the start; next() then builds ScPracticeActivity from that intent
        // and asserts its class.
        studyCentre().findViewById(R.id.toPractice).performClick();
        Activity subjects = next(ScPracticeActivity.class);
        RecyclerView list = subjects.findViewById(R.id.recyclerView);
        // The subject list reacts to touches, not clicks, so a touch tap is sent to the row at the
        // subject's position.
        tap(list, row(list, subject));
        return next(PracticeActivity.class);
    }

    /** Study centre, practice, the first subject (maths): the practice tasks screen. */
    private static Activity mathsPractice() throws Exception {
        return practice(0);
    }

    /** The list of one tab of the practice screen. */
    private static RecyclerView tab(Activity practice, int i) {
        ViewPager pager = practice.findViewById(R.id.viewPager);
        // getView() is null until the fragment has created its view, so this only works for tabs
        // the pager has already attached.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recyclerView);
    }

    /** The row of a list whose title is the given text, scrolling through the list till it shows. */
    private static View rowTitled(RecyclerView list, String title) throws Exception {
        // One-element arrays give the lambda somewhere to write, since a lambda may only capture
        // effectively final locals.
        View[] found = new View[1];
        int[] at = {0};
        assertTrue(title, AppTestSupport.waitFor(() -> {
            // Only the rows laid out on screen are children of the list, so rows further down are
            // found only after scrolling.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(R.id.title);
                if (t != null && title.equals(t.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            // Each failed pass scrolls one position further, wrapping round with modulo; with 5
            // items the positions go 1, 2, 3, 4, 0, so every row is laid out in turn. The count
            // check also keeps the modulo from dividing by zero while the list is empty.
            if (list.getAdapter().getItemCount() > 0) {
                at[0] = (at[0] + 1) % list.getAdapter().getItemCount();
                list.scrollToPosition(at[0]);
            }
            return false;
        }, 10000));
        // Set only when the check returned true, which the assertion has guaranteed.
        return found[0];
    }

    /** The row at a position of a list, once it shows. */
    private static View row(RecyclerView list, int position) throws Exception {
        assertTrue(AppTestSupport.waitFor(() -> {
            // Scrolling is asked for only once the adapter holds the position; before that the
            // list is still loading.
            if (list.getAdapter().getItemCount() > position) {
                list.scrollToPosition(position);
            }
            // Null until the row at this position is bound and laid out, so the loop keeps going
            // while it is off screen.
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 10000));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on a row, for lists that listen to touches rather than clicks. */
    private static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // getLeft and getTop are relative to the list, so the point is the row's centre in the
        // list's own coordinates, which is what dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, which reads as a short tap
        // rather than a long press or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Activity next(Class<? extends Activity> expected) {
        // Builds and runs the activity whose start was recorded last; null means nothing was
        // started.
        Activity next = AppTestSupport.launchNext();
        assertNotNull("nothing was started, expected " + expected.getSimpleName(), next);
        // Exact class comparison, so a subclass of the expected activity fails too.
        assertEquals(expected, next.getClass());
        return next;
    }

    private static String text(Activity a, int id) {
        // Throws if the id is missing or its view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A task's questions, opened as its row in the list opens them. */
    private static Activity openTask(String id, int status, int from) {
        // No component is set here; buildActivity fills it in. status and from are the raw values
        // tests pass in, such as status 1 and from 0.
        Intent open = new Intent().putExtra(IntentConstant.PRACTICE_STATUS, status).putExtra("task_id", id).putExtra("from", from);
        // Built directly, so a test can open a task without going through the list and its tabs.
        return Robolectric.buildActivity(PracticeDetailActivity.class, open).setup().get();
    }

    /** A pager of questions once it has loaded them. */
    private static Activity questions(Activity detail, int count) throws Exception {
        // tv_index_num holds the total number of questions; it reaches the count only after the
        // questions arrive, e.g. count 4 waits for the text "4".
        assertTrue(AppTestSupport.waitFor(() -> text(detail, R.id.tv_index_num).equals("" + count), 10000));
        return detail;
    }

    /** The view of page i of a question pager. */
    private static View pageView(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Like tab(), this needs the page's fragment to have its view; goTo() before it makes sure
        // the page has been laid out.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Moves a question pager to page i with its arrows. */
    private static void goTo(Activity detail, int i) {
        ViewPager pager = detail.findViewById(R.id.viewPager);
        while (pager.getCurrentItem() != i) {
            // Right arrow while the target is ahead, left while it is behind; one click per step.
            detail.findViewById(pager.getCurrentItem() < i ? R.id.right : R.id.left).performClick();
        }
        // Lets the page change and its fragment work run on the main looper before callers read
        // the page's views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers page i of a question pager as its page's script does. */
    private static void say(Activity detail, int page, String uuid, int type, String... answer) throws Exception {
        goTo(detail, page);
        StringBuilder a = new StringBuilder();
        for (String s : answer) {
            // Builds the JSON array body, each answer quoted and comma-separated: ("C", "A") gives
            // "C","A". Nothing is escaped, so answers must not contain quotes or backslashes.
            a.append(a.length() == 0 ? "" : ",").append('"').append(s).append('"');
        }
        // The call the page's script makes, e.g. {"uuid":"pq02","answer":["C","A"],"type":2}, sent
        // to the web view of that page.
        bridge(web(pageView(detail, page)), "nativeSetAnswer", "{\"uuid\":\"" + uuid + "\",\"answer\":[" + a + "],\"type\":" + type + "}");
    }

    /** Goes to the last page, where the submit button shows, and taps it. */
    private static void submit(Activity detail) {
        // The right arrow is visible on every page but the last, so clicking until it hides lands
        // on the last page.
        while (detail.findViewById(R.id.right).getVisibility() == View.VISIBLE) {
            detail.findViewById(R.id.right).performClick();
        }
        // The submit button is expected only on the last page; if it is not showing, the test
        // fails here rather than clicking a hidden view.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.submit).getVisibility());
        detail.findViewById(R.id.submit).performClick();
    }

    /** Picks a new photo in the album the screen opened for result, as a person would; its result goes back. */
    private static void pickPhoto(Activity screen) throws Exception {
        // The dialog is the one the upload button opened just before; choosing the album starts a
        // screen for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectAlbum).performClick();
        // Reading the started intent consumes it, so it is no longer in the queue for next().
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, pick).setup().get();
        File photo = File.createTempFile("answer", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream f = new FileOutputStream(photo)) {
            // A 40 by 30 bitmap written as JPEG at quality 90, so the upload has real image bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        album.returnPath(photo.getPath());
        // Hands the album's result code and intent to the screen as its onActivityResult would
        // receive them.
        shadowOf(screen).receiveResult(pick, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** The button with this text of the dialog on show, once it shows, tapped. */
    private static void tapInDialog(String text) throws Exception {
        View[] button = new View[1];
        assertTrue(text, AppTestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog that is still showing counts, so a dismissed earlier dialog with the
            // same text is not tapped.
            button[0] = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            return button[0] != null;
        }, 10000));
        button[0].performClick();
    }

    private static View find(View v, String text) {
        // Buttons extend TextView, so a button's label matches here as well.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Depth-first and in child order; the first match wins, so a text that appears twice
            // returns the one met first.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The mark of a result row: the drawable shown, or 0 for "no answer". */
    private static int mark(View row) {
        ImageView right = row.findViewById(R.id.iv_right);
        // A hidden mark, whether INVISIBLE or GONE, reads as 0; otherwise the resource id the
        // shown drawable was loaded from.
        return right.getVisibility() == View.VISIBLE ? shadowOf(right.getDrawable()).getCreatedFromResId() : 0;
    }

    /** The first X5 web view under a view: its platform view, where the shadow records loads and bridges. */
    private static ShadowWebView web(View root) {
        if (root instanceof com.tencent.smtt.sdk.WebView) {
            // The X5 view wraps a platform WebView through getView(); that inner view is the one
            // the Robolectric shadow tracks.
            return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) root).getView());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ShadowWebView found = web(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Calls a method of the page's bridge, as the page's script does. */
    private static Object bridge(ShadowWebView web, String method, String arg) throws Exception {
        // The bridge object the screen registered under the name "JavaScriptInterface"; null here
        // would mean it was never added.
        Object js = web.getJavascriptInterface("JavaScriptInterface");
        // getMethod finds only public methods taking exactly one String, which is how every bridge
        // method is called here.
        Method m = js.getClass().getMethod(method, String.class);
        return m.invoke(js, arg);
    }

    /** The page the server gives for a URL, as the web view would fetch it. */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter matches only the start of input, so next() returns the whole body;
            // an empty body throws NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void overviewShowsTheServersCountersAndLoggedOutTheLoginPrompt() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // The same home data fetched straight from the API and waited on, so the expected numbers
        // come from the server rather than being written into the test.
        ScHomeBean held = NetClientAPI.getScHomePage(new ScHomePageRequest()).toBlocking().first().getData();
        Activity home = studyCentre();
        // The shell count is awaited because the screen loads asynchronously; the checks after it
        // assume the same response filled the other counters.
        assertTrue(AppTestSupport.waitFor(() -> text(home, R.id.shellNum).equals("" + held.getShell()), 10000));
        assertEquals("" + held.getChapterCount(), text(home, R.id.listenLessonNum));
        // online time in seconds, shown as hours and minutes
        assertEquals("" + held.getTotalOnlineTime() / 3600, text(home, R.id.hourNum));
        // E.g. 5430 seconds: 5430 / 3600 = 1 hour, and 5430 % 3600 = 1830, / 60 = 30 minutes.
        assertEquals("" + held.getTotalOnlineTime() % 3600 / 60, text(home, R.id.minuteNum));
        assertEquals("" + held.getFinished(), text(home, R.id.practiceNum));
        assertEquals("" + held.getNeedSubmit(), text(home, R.id.praNum));
        assertEquals("" + held.getWaitCourrect(), text(home, R.id.correctNum));
        assertEquals("" + held.getClassReadyCount(), text(home, R.id.zhiboNum));
        assertTrue(home.findViewById(R.id.pracLayout).isShown() && home.findViewById(R.id.zhiboLayout).isShown());

        LoginStateUtil.logOut(RuntimeEnvironment.getApplication());
        Activity out = studyCentre();
        // Logged out, the prompt shows and the statistics block is hidden; its login button starts
        // LoginActivity.
        assertTrue(out.findViewById(R.id.rl_not_login).isShown());
        assertFalse(out.findViewById(R.id.ll_learning_stat).isShown());
        out.findViewById(R.id.tv_login).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void weekAndClassReportsOpenTheirPagesWhoseWrongQuestionsOpen() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        studyCentre().findViewById(R.id.toWeekReport).performClick();
        Activity weeks = next(ScWeekReportActivity.class);
        row(weeks.findViewById(R.id.recyclerView), 0).performClick();
        // The report screen's URL is read from the last load of the first web view in its window.
        String week = web(next(PracticeReportActivity.class).getWindow().getDecorView()).getLastLoadedUrl();
        assertTrue(week, week.contains("/v1.3/practice/weekReport?") && week.contains("group_id=wk1"));

        studyCentre().findViewById(R.id.toClass).performClick();
        Activity reports = next(ScClassReportActivity.class);
        row(reports.findViewById(R.id.recyclerView), 0).performClick();
        Activity report = next(PracticeReportActivity.class);
        ShadowWebView web = web(report.getWindow().getDecorView());
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.contains("/v1.3/practice/classReport?") && url.contains("chapter_id=100102"));

        // The report HTML is fetched as the web view would, to take the question list the page
        // itself holds.
        String html = page(url);
        assertTrue(html.contains("nativeViewReportQuestion"));
        // Cuts out the JSON between "var QS=" and ";function view("; the 7 skips the length of
        // "var QS=".
        String questions = html.substring(html.indexOf("var QS=") + 7, html.indexOf(";function view("));
        // viewWrong 1 asks for the wrong questions only, starting at position 1.
        bridge(web, "nativeViewReportQuestion", "{\"viewWrong\":1,\"position\":1,\"questions\":" + questions + "}");
        Activity detail = next(PracticeReportDetailActivity.class);
        // of the three questions of task 40005, only pq07 was answered wrong
        assertEquals("1", text(detail, R.id.tv_index_num));
        // The first web view under the pager is the shown question page.
        String question = web(detail.findViewById(R.id.viewPager)).getLastLoadedUrl();
        assertTrue(question, question.contains("/v1.2/practice/userAnswer?") && question.contains("queId=pq07"));
        // "all", from the second question
        bridge(web, "nativeViewReportQuestion", "{\"viewWrong\":0,\"position\":2,\"questions\":" + questions + "}");
        Activity all = next(PracticeReportDetailActivity.class);
        assertEquals("3", text(all, R.id.tv_index_num));
        // Position 2 of three opens on the second question, so the current index is "2".
        assertEquals("2", text(all, R.id.tv_cur_index));
    }

    @Test
    public void openPracticeListsTheSubjectsAndOneOpensItsTasks() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity practice = mathsPractice();
        assertEquals("数学", text(practice, R.id.title));
        // Opening the maths row also sets the shared subject key to "math".
        assertEquals("math", SubjectState.INSTANCE.getSubjctKey());
        // Passes once the seeded maths task shows in the first tab; the assertion is inside
        // rowTitled.
        rowTitled(tab(practice, 0), "第3讲 课后练习");
    }

    @Test
    public void tabsCountTheirTasksAndATaskOpensToBeDoneOrToItsResult() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity practice = mathsPractice();
        TabLayout tabs = practice.findViewById(R.id.tabLayout);
        // each tab's badge counts the tasks its list shows, once all four have loaded
        assertTrue(AppTestSupport.waitFor(() -> {
            int listed = 0;
            for (int i = 0; i < 4; i++) {
                // The inner adapter counts only task rows, without the header and footer the
                // wrapper adds.
                int n = ((HeaderAndFooterRecyclerViewAdapter) tab(practice, i).getAdapter()).getInnerAdapter().getItemCount();
                TextView badge = tabs.getTabAt(i).getCustomView().findViewById(R.id.number);
                // A shown badge reads "[n]"; a hidden one is taken as "[0]", so a tab with no
                // tasks passes only if its badge is hidden.
                if (!(badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "[0]").equals("[" + n + "]")) {
                    return false;
                }
                listed += n;
            }
            // At least 7 tasks in all, so four still-empty tabs with hidden badges do not pass
            // before the lists load.
            return listed >= 7;
        }, 10000));

        rowTitled(tab(practice, 0), "第3讲 课后练习").performClick();
        // Only the recorded intent is read; nothing is launched, so each click below can be
        // checked the same way.
        Intent open = shadowOf(practice).getNextStartedActivity();
        assertEquals(PracticeDetailActivity.class.getName(), open.getComponent().getClassName());
        // from is 0 for a task opened from the first tab.
        assertEquals(0, open.getIntExtra("from", -1));
        // in review: the photo waits for its teacher, so it opens to the questions; the marked one to its result
        rowTitled(tab(practice, 1), "第2讲 证明题").performClick();
        open = shadowOf(practice).getNextStartedActivity();
        assertEquals(PracticeDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(4, open.getIntExtra("from", -1));
        rowTitled(tab(practice, 1), "第2讲 课后练习").performClick();
        open = shadowOf(practice).getNextStartedActivity();
        assertEquals(PracticeResultActivity.class.getName(), open.getComponent().getClassName());
        // A marked task opens PracticeResultActivity instead, with from 3.
        assertEquals(3, open.getIntExtra("from", -1));
    }

    @Test
    public void doATaskWithAPhotoAnswerSubmitItAndGoOnToTheNext() throws Exception {
        String name = "F2 几何证明练习";
        // A new task under this name for the demo account, so the seeded tasks stay untouched.
        AppTestSupport.server().assignPractice(DEMO, "40002", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        rowTitled(tab(mathsPractice(), 0), name).performClick();
        // The task has two questions, so the pager reports "2" once loaded.
        Activity detail = questions(next(PracticeDetailActivity.class), 2);

        // page 1 asks for a photo of the written proof: album, compressed, uploaded, handed to the page
        View photoPage = pageView(detail, 0);
        // Page 1 loads question pq05.
        assertTrue(web(photoPage).getLastLoadedUrl().contains("queId=pq05"));
        photoPage.findViewById(R.id.upload_image).performClick();
        pickPhoto(detail);
        TextView upload = photoPage.findViewById(R.id.upload_image);
        // The button text changes to "重新上传" once the upload has finished.
        assertTrue(AppTestSupport.waitFor(() -> upload.getText().toString().equals("重新上传"), 10000));
        String js = web(photoPage).getLastEvaluatedJavascript();
        // Takes the uploaded file's URL between "url":" and ","voiceResult; the 7 skips the length
        // of "url":".
        String photo = js.substring(js.indexOf("\"url\":\"") + 7, js.indexOf("\",\"voiceResult"));
        // The page is told the picture URL through setMediaUrl, and that URL serves a non-empty
        // file.
        assertTrue(js, js.startsWith("javascript:$.practice.client.setMediaUrl({\"type\":\"picture\"") && page(photo).length() > 0);
        // the page then hands the answer back, as its setMediaUrl does; page 2 is a choice
        bridge(web(photoPage), "nativeSetAnswer", "{\"uuid\":\"pq05\",\"answer\":[\"" + photo + "\"],\"type\":8,\"answerUrl\":\"" + photo + "\"}");
        say(detail, 1, "pq06", 1, "B");
        submit(detail);
        // The screen finishes only after the server accepts the submit; then it starts the
        // completion screen.
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
        Activity completed = next(PracticeTaskCompletedActivity.class);

        // the server holds it in review, its photo waiting for the teacher
        View row = rowTitled(tab(mathsPractice(), 1), name);
        // The second tab lists the task with the state "批改中" while the photo waits.
        assertEquals("批改中", ((TextView) row.findViewById(R.id.state)).getText().toString());

        // The completion screen got the next task's id in its intent; continuing opens that task's
        // questions.
        String nextTask = completed.getIntent().getStringExtra("next_task_id");
        completed.findViewById(R.id.tv_continue_task).performClick();
        Activity following = next(PracticeDetailActivity.class);
        assertEquals(nextTask, following.getIntent().getStringExtra("task_id"));
    }

    @Test
    public void voiceAnswerIsEvaluatedUploadedAndSubmittedForTheTeacher() throws Exception {
        String name = "F2 口语练习";
        AppTestSupport.server().assignPractice(DEMO, "40008", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        rowTitled(tab(practice(1), 0), name).performClick();
        Activity detail = questions(next(PracticeDetailActivity.class), 3);
        // Granted after the screen opened but before recording starts, along with the microphone
        // feature below, so the recorder's checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAPTURE_AUDIO_OUTPUT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);

        say(detail, 0, "pe01", 1, "B");
        goTo(detail, 1);
        View voicePage = pageView(detail, 1);
        // the page gives the sentence to read; the user records it and stops after two seconds
        bridge(web(voicePage), "nativeSetVoiceText", "{\"uuid\":\"pe02\",\"voiceText\":\"Good morning, everyone! Nice to meet you.\"}");
        voicePage.findViewById(R.id.ll_start_record).performClick();
        // The finish button shows once recording has started.
        assertTrue(AppTestSupport.waitFor(() -> voicePage.findViewById(R.id.tv_finish).isShown(), 5000));
        // Moves the main looper's clock 2.5 s ahead, so the seconds counter has ticked to 2.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("2'", ((TextView) voicePage.findViewById(R.id.tv_count_time)).getText().toString());
        voicePage.findViewById(R.id.tv_finish).performClick();
        // String.valueOf turns a still-null script into "null", so the check just keeps polling
        // until the voice result arrives.
        assertTrue(AppTestSupport.waitFor(() -> String.valueOf(web(voicePage).getLastEvaluatedJavascript()).contains("\"type\":\"voice\""), 10000));
        String js = web(voicePage).getLastEvaluatedJavascript();
        String voice = js.substring(js.indexOf("\"url\":\"") + 7, js.indexOf("\",\"voiceResult"));
        // The script carries the evaluation (with is_rejected), and the uploaded file starts with
        // the RIFF header of a WAV file.
        assertTrue(js, js.contains("is_rejected") && page(voice).startsWith("RIFF"));

        // Type 4 is a blank filled with text.
        say(detail, 2, "pe03", 4, "children");
        submit(detail);
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
        next(PracticeTaskCompletedActivity.class);
        // it waits for the teacher, who finds the recording as the answer
        rowTitled(tab(practice(1), 1), name).performClick();
        Activity review = questions(next(PracticeDetailActivity.class), 3);
        // Reopened from the review tab, the voice page's answer HTML holds the uploaded
        // recording's URL.
        assertTrue(page(web(pageView(review, 1)).getLastLoadedUrl()).contains(voice));
    }

    @Test
    public void brushRoundEndsOnTheRoundScreenThenNextRoundThenStop() throws Exception {
        String name = "F3 计算刷题";
        AppTestSupport.server().assignPractice(DEMO, "40003", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        rowTitled(tab(mathsPractice(), 0), name).performClick();
        // round 1 of 3: questions 1 to 5 of 15
        Activity detail = questions(next(PracticeDetailActivity.class), 15);
        assertEquals("1", text(detail, R.id.tv_cur_index));
        say(detail, 0, "pb01", 1, "B");
        say(detail, 1, "pb02", 1, "A");
        submit(detail);
        // Three of the five questions in this round are blank, so submitting asks first.
        tapInDialog("提交练习");
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
        Activity round = next(PracticeBrushTurnEndActivity.class);
        // Five questions in the round, one right: 1 / 5 = 20%.
        assertEquals("20%", text(round, R.id.tv_correct_rate_1));
        // Two of five answered and three blank in round 1.
        assertEquals("1 / 1 / 3", text(round, R.id.tv_answer_stat_1));

        round.findViewById(R.id.tv_continue_next_turn).performClick();
        detail = questions(next(PracticeDetailActivity.class), 15);
        // Round 2 starts at question 6, and its first page loads pb06.
        assertEquals("6", text(detail, R.id.tv_cur_index));
        assertTrue(web(pageView(detail, 0)).getLastLoadedUrl().contains("queId=pb06"));
        say(detail, 0, "pb06", 1, "A");
        submit(detail);
        tapInDialog("提交练习");
        Activity detail2 = detail;
        assertTrue(AppTestSupport.waitFor(detail2::isFinishing, 10000));
        round = next(PracticeBrushTurnEndActivity.class);
        // Round 2: one answered, four blank.
        assertEquals("1 / 0 / 4", text(round, R.id.tv_answer_stat_2));

        round.findViewById(R.id.tv_end_brush).performClick();
        // Ending the brush asks for confirmation; the round screen finishes only after "结束刷题" is
        // tapped.
        tapInDialog("结束刷题");
        Activity ended = round;
        assertTrue(AppTestSupport.waitFor(ended::isFinishing, 10000));
        next(PracticeTaskCompletedActivity.class);
        // the server has it finished
        rowTitled(tab(mathsPractice(), 3), name);
    }

    @Test
    public void aResultShowsAnswersAndVoiceAndCorrectOpensTheWrongOnes() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity practice = mathsPractice();
        // finished, with the teacher's recorded voice
        rowTitled(tab(practice, 3), "第1讲 预习练习").performClick();
        Activity result = next(PracticeResultActivity.class);
        // The teacher's voice row shows once the result has loaded; its length label then reads
        // "00:12".
        assertTrue(AppTestSupport.waitFor(() -> result.findViewById(R.id.ll_correct_voice).isShown(), 10000));
        assertTrue(AppTestSupport.waitFor(() -> result.findViewById(R.id.total_text) != null && text(result, R.id.total_text).equals("00:12"), 10000));
        // The local path the player uses for the teacher's recording: the audio cache folder plus
        // the file name MusicFileUtil gives for the server's URL.
        String voice = Constant.AUDIO_CACHE_PATH + "/" + MusicFileUtil.getFileName(AppTestSupport.server().url() + "/media/evaluation_40007.wav");
        // ShadowMediaPlayer plays only sources it has media info for; this one is 12000 ms long
        // with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(12000, 0));
        result.findViewById(R.id.play).performClick();
        // The app's shared audio manager holds the player, which must exist and be playing after
        // the tap.
        assertTrue(AppTestSupport.waitFor(() -> MyAudioManager.getIntance().getMediaPlayer() != null
                && MyAudioManager.getIntance().getMediaPlayer().isPlaying(), 10000));
        // a row opens its question, answered and marked
        row(result.findViewById(R.id.recyclerView), 1).findViewById(R.id.llItemPracticeResult).performClick();
        // Opens on the tapped row's question, the second of two, with from=2 in the page URL.
        Activity answered = questions(next(PracticeDetailActivity.class), 2);
        assertEquals("2", text(answered, R.id.tv_cur_index));
        assertTrue(web(pageView(answered, 1)).getLastLoadedUrl().contains("queId=pq05&paperId=9002&from=2"));

        rowTitled(tab(practice, 2), "第1讲 课后练习").performClick();
        Activity toCorrect = next(PracticeResultActivity.class);
        RecyclerView answers = toCorrect.findViewById(R.id.recyclerView);
        // The first answer is marked wrong and the second right; only the wrong one opens for
        // correction.
        assertEquals(R.drawable.wrong, mark(row(answers, 0)));
        assertEquals(R.drawable.correct, mark(row(answers, 1)));
        toCorrect.findViewById(R.id.btn_to_correct).performClick();
        Activity wrong = questions(next(PracticeDetailActivity.class), 1);
        String url = web(pageView(wrong, 0)).getLastLoadedUrl();
        // Correction opens the one wrong question, pq01, with from=1.
        assertTrue(url, url.contains("queId=pq01") && url.contains("from=1"));
    }

    @Test
    public void theServerGradesEachAnswerAndTheResultMarksIt() throws Exception {
        String name = "判分练习";
        // Returns the new task's id, which openTask uses to open its questions directly.
        String id = AppTestSupport.server().assignPractice(DEMO, "40001", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity detail = questions(openTask(id, 1, 0), 4);
        say(detail, 0, "pq01", 1, "B");
        // both primes, picked in the other order
        say(detail, 1, "pq02", 2, "C", "A");
        // pq03 left empty; a blank filled wrong
        say(detail, 3, "pq04", 4, " 5 ");
        submit(detail);
        // pq03 was left blank, so submitting asks first.
        tapInDialog("提交练习");
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
        next(PracticeTaskCompletedActivity.class);

        rowTitled(tab(mathsPractice(), 1), name).performClick();
        Activity result = next(PracticeResultActivity.class);
        RecyclerView marks = result.findViewById(R.id.recyclerView);
        assertEquals(R.drawable.correct, mark(row(marks, 0)));
        assertEquals(R.drawable.correct, mark(row(marks, 1)));
        assertEquals(0, mark(row(marks, 2)));
        assertEquals(R.drawable.wrong, mark(row(marks, 3)));
        // A result with a wrong answer offers "去批改".
        assertEquals("去批改", text(result, R.id.btn_to_correct));
    }

    @Test
    public void aReadResultGoesToCorrectionAndItsCorrectionToFinished() throws Exception {
        String name = "订正练习";
        String id = AppTestSupport.server().assignPractice(DEMO, "40001", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity detail = questions(openTask(id, 1, 0), 4);
        say(detail, 0, "pq01", 1, "B");
        say(detail, 1, "pq02", 2, "A", "C");
        say(detail, 2, "pq03", 5, "A");
        // All four answered, pq04 wrongly, so no confirmation dialog shows and none is tapped.
        say(detail, 3, "pq04", 4, "5");
        submit(detail);
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
        // one wrong: reading the result files it to be corrected
        rowTitled(tab(mathsPractice(), 1), name).performClick();
        Activity result = next(PracticeResultActivity.class);
        // Waits until the results list has loaded, so the result has been read before the tabs are
        // opened again.
        row(result.findViewById(R.id.recyclerView), 3);
        Activity practice = mathsPractice();
        rowTitled(tab(practice, 2), name).performClick();
        Activity toCorrect = next(PracticeResultActivity.class);
        row(toCorrect.findViewById(R.id.recyclerView), 3);
        toCorrect.findViewById(R.id.btn_to_correct).performClick();
        // Peeked, not consumed, so next() still launches the screen; the intent is kept to send
        // the result back.
        Intent opened = shadowOf(toCorrect).peekNextStartedActivityForResult().intent;
        Activity correction = questions(next(PracticeDetailActivity.class), 1);
        assertTrue(web(pageView(correction, 0)).getLastLoadedUrl().contains("queId=pq04"));
        // The right answer for pq04.
        say(correction, 0, "pq04", 4, "4");
        submit(correction);
        tapInDialog("确认");
        // Confirming finishes the correction screen at once, without waiting.
        assertTrue(correction.isFinishing());
        // Delivers the correction's result to the screen that started it, which then finishes.
        shadowOf(toCorrect).receiveResult(opened, shadowOf(correction).getResultCode(), shadowOf(correction).getResultIntent());
        assertTrue(toCorrect.isFinishing());

        // back in review; read, all right now, it is finished
        rowTitled(tab(mathsPractice(), 1), name).performClick();
        Activity allRight = next(PracticeResultActivity.class);
        // The result now shows everything right, and the task moves to the finished tab.
        assertTrue(AppTestSupport.waitFor(() -> allRight.findViewById(R.id.tv_all_right).isShown(), 10000));
        rowTitled(tab(mathsPractice(), 3), name);
    }

    @Test
    public void emptyAnswersAreNotTakenAndSubmittingNothingAsksFirstAndOnlyOnce() throws Exception {
        String id = AppTestSupport.server().assignPractice(DEMO, "40002", "空答案练习");
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity first = questions(openTask(id, 1, 0), 2);
        // Three screens on the same task, all opened before any submit.
        Activity second = questions(openTask(id, 1, 0), 2);
        Activity late = questions(openTask(id, 1, 0), 2);
        // what a page sends for an empty field
        bridge(web(pageView(first, 1)), "nativeSetAnswer", "undefined");
        bridge(web(pageView(first, 1)), "nativeSetAnswer", "");
        submit(first);
        // Lets the confirmation dialog show before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还有2道题未作答，确定提交吗？"));
        // Cancelling keeps the first screen open, as checked below.
        tapInDialog("取消");
        submit(second);
        // The second screen submits after confirming once, and finishes.
        tapInDialog("提交练习");
        assertTrue(AppTestSupport.waitFor(second::isFinishing, 10000));
        assertFalse(first.isFinishing());

        // the same task still open on another screen: its submit is refused by the server, and it stays
        submit(late);
        tapInDialog("提交练习");
        // The server refuses the second submit of the same task; the screen shows its message and
        // stays open.
        assertTrue(AppTestSupport.waitFor(() -> "任务已提交，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(late.isFinishing());
    }

    @Test
    public void theLastBrushRoundOffersNoNextRoundAndEndsTheTask() throws Exception {
        String name = "刷题到底";
        String id = AppTestSupport.server().assignPractice(DEMO, "40003", name);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity round = null;
        // Three rounds; the first opens the task directly, each later one through the round
        // screen's continue button.
        for (int r = 1; r <= 3; r++) {
            if (round != null) {
                round.findViewById(R.id.tv_continue_next_turn).performClick();
            }
            Activity detail = round == null ? questions(openTask(id, 1, 0), 15) : questions(next(PracticeDetailActivity.class), 15);
            // Rounds start at question 5r - 4: 1, 6 and 11.
            assertEquals("" + (5 * r - 4), text(detail, R.id.tv_cur_index));
            if (r == 3) {
                String[] right = {"B", "B", "C", "B", "C"};
                for (int i = 0; i < 5; i++) {
                    // Names pb11 to pb15 for round 3, e.g. i = 0 gives "pb11".
                    say(detail, i, String.format("pb%02d", 10 + i + 1), 1, right[i]);
                }
                // Every question in round 3 is answered, so no confirmation dialog shows.
                submit(detail);
            } else {
                submit(detail);
                tapInDialog("提交练习");
            }
            assertTrue(AppTestSupport.waitFor(detail::isFinishing, 10000));
            round = next(PracticeBrushTurnEndActivity.class);
        }
        // All five right in round 3: 100%.
        assertEquals("100%", text(round, R.id.tv_correct_rate_3));
        // After the last round no next round is offered.
        assertEquals(View.GONE, round.findViewById(R.id.tv_continue_next_turn).getVisibility());
        round.findViewById(R.id.tv_end_brush).performClick();
        next(PracticeTaskCompletedActivity.class);
        // Ending the brush finishes the task, which then lists in the finished tab.
        rowTitled(tab(mathsPractice(), 3), name);
    }
}
