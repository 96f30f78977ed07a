/*
 * Robolectric tests drive the app's screens against a test server reached through AppTestSupport.
 * They cover the message box and its paging, push registration tied to login and logout, screens
 * opened by tapped push notifications, and the live class schedule and player. Robolectric only
 * records the activities and services the app asks to start, so open and started take the recorded
 * intent from the shadow application and build that component, which makes that queue shared state
 * the tests clear before acting. Helpers walk view trees for text, fake touch drags and click
 * dialog buttons by label, idling the main looper so posted work runs.
 */
package com.garrora.app.seaside;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.app.core.widget.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.garrora.app.seaside.activity.CourseListActivity;
import com.garrora.app.seaside.activity.CourseLiveActivity;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.course.ActActivity;
import com.garrora.app.seaside.activity.course.PayCourseActivity;
import com.garrora.app.seaside.activity.homework.HomeworkDetailActivity;
import com.garrora.app.seaside.activity.homework.HomeworkResultActivity;
import com.garrora.app.seaside.activity.person.MyMessageActivity;
import com.garrora.app.seaside.activity.person.SettingActivity;
import com.garrora.app.seaside.activity.studycenter.ScClassReportActivity;
import com.garrora.app.seaside.activity.studycenter.ScPracticeActivity;
import com.garrora.app.seaside.adapter.CourseListAdapter;
import com.garrora.app.seaside.databinding.ItemCourseListBinding;
import com.garrora.app.seaside.service.CoreService;
import com.pili.pldroid.player.widget.PLVideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagePushLiveJobsTest {

    /**
     * Logs in with password 123456 here; its push id, schedule and pending pushes are what most
     * tests check.
     */
    private static final String DEMO = "13800000000";
    /** The message box tests read this user's messages, leaving the demo student's unread ones to the Mine tab's tests. */
    private static final String NEW_STUDENT = "13900000000";
    /**
     * The one application object that receives the tests' broadcasts and records every activity
     * and service start the app asks for, which the helpers drain.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Calls AppTestSupport.ensureServer once for the class, before any test's freshStart or login.
     */
    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    /**
     * Runs AppTestSupport.freshStart before every test; the logged-out push test depends on no
     * login carrying over from an earlier test.
     */
    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    // ---- message box ----

    @Test
    public void messageBoxShowsTheMessagesAndClearsTheUnreadBadge() throws Exception {
        // Queued on the server before login, so the home screen's first fetch already finds an
        // unread message.
        AppTestSupport.server().sendMessage(NEW_STUDENT, "直播提醒", "第3讲今晚开课");
        assertTrue(AppTestSupport.logIn(NEW_STUDENT, "654321"));
        ActivityController<NewTabActivity> home = Robolectric.buildActivity(NewTabActivity.class).setup();
        TextView badge = (TextView) home.get().findViewById(R.id.unreadNum);
        // The badge appears only after the unread count arrives, hence polling for up to 10
        // seconds instead of one immediate check.
        assertTrue(AppTestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE, 10000));

        // The click only records an intent; open then builds MyMessageActivity from it.
        home.get().findViewById(R.id.toMyMessage).performClick();
        Activity box = open(MyMessageActivity.class);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(box).contains("第3讲今晚开课"), 10000));
        assertTrue(AppTestSupport.visibleTexts(box).contains("直播提醒"));

        // Cycling the home screen through pause and resume gives it the chance to refresh the
        // badge after the box was viewed; the test expects it hidden.
        home.pause().resume();
        assertTrue(AppTestSupport.waitFor(() -> badge.getVisibility() == View.GONE, 10000));
    }

    @Test
    public void messagePagesLoadOnScrollUntilTheEnd() throws Exception {
        // Twelve messages exceed one page: the first load must hold exactly ten, leaving two for
        // the next page.
        for (int i = 1; i <= 12; i++) {
            AppTestSupport.server().sendMessage(NEW_STUDENT, "通知" + i, "第" + i + "条");
        }
        assertTrue(AppTestSupport.logIn(NEW_STUDENT, "654321"));
        Activity box = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) box.findViewById(R.id.recyclerView);
        // rows counts the inner adapter's items, so header and footer views are not counted.
        assertTrue(AppTestSupport.waitFor(() -> rows(list) == 10, 10000));
        assertEquals(View.GONE, box.findViewById(R.id.noMessage).getVisibility());

        // The first drag to the end must load the next page and grow the list past ten.
        scrollToEnd(list);
        assertTrue(AppTestSupport.waitFor(() -> rows(list) > 10, 10000));
        // Keeps the full count, then drags to the end again: the end text must show and the count
        // must not change, so no page is appended twice.
        int all = rows(list);
        scrollToEnd(list);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(box).contains("没有更多了"), 10000));
        assertEquals(all, rows(list));
    }

    // ---- push kept alive while logged in ----

    @Test
    public void pushRegistersAfterLoginAndStopsAtLogout() throws Exception {
        // Clears earlier service starts so the next recorded one is the start that login causes.
        shadowOf(app).clearStartedServices();
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(CoreService.class.getName(), start.getComponent().getClassName());
        // The recorded start does not run the service, so the test creates CoreService from that
        // intent and delivers a start command itself.
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class, start).create().startCommand(0, 1);
        // Cleared again so the final check sees only starts made after this point.
        shadowOf(app).clearStartedServices();
        String pushId = JPushInterface.getRegistrationID(app);
        // The registration id JPush holds locally must reach the server for the demo user; polled
        // because the upload happens asynchronously.
        assertTrue(AppTestSupport.waitFor(() -> pushId.equals(AppTestSupport.server().pushId(DEMO)), 10000));
        assertFalse(JPushInterface.isPushStopped(app));

        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        home.findViewById(R.id.toMySetting).performClick();
        Activity settings = open(SettingActivity.class);
        settings.findViewById(R.id.log_out).performClick();
        // Confirms logout by clicking the dialog button labelled with R.string.queding.
        click(ShadowDialog.getLatestDialog(), app.getString(R.string.queding));
        // Logout must stop CoreService, but the stop is only recorded, so destroy is called by
        // hand to run the service's teardown before push is expected stopped.
        Intent stop = shadowOf(app).getNextStoppedService();
        assertEquals(CoreService.class.getName(), stop.getComponent().getClassName());
        service.destroy();
        assertTrue(AppTestSupport.waitFor(() -> JPushInterface.isPushStopped(app), 10000));
        // Nothing may start the service again once logged out.
        assertNull(shadowOf(app).getNextStartedService());
    }

    // ---- push messages ----

    @Test
    public void tappedPushOpensTheAppAndItsScreen() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // Cleared so the queue holds only what the push starts.
        shadowOf(app).clearNextStartedActivities();
        push("{\"push_type\":5}");
        // open discards queued intents until NewTabActivity, so CourseListActivity must be started
        // after it for the next open to find it.
        open(NewTabActivity.class);
        Activity schedule = open(CourseListActivity.class);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(schedule).contains("第3讲 二元一次方程组"), 10000));
    }

    @Test
    public void eachPushTypeOpensItsScreen() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // A home screen exists first, so every push arrives while the app is already running.
        Robolectric.buildActivity(NewTabActivity.class).setup();
        // Each row pairs a push's extras JSON with the screen it must start; rows with ids carry
        // the course, chapter, class or date fields those screens read.
        Object[][] cases = {
                {"{\"push_type\":5}", CourseListActivity.class},
                {"{\"push_type\":7}", MyMessageActivity.class},
                {"{\"push_type\":9}", ScClassReportActivity.class},
                {"{\"push_type\":10}", ScPracticeActivity.class},
                {"{\"push_type\":13,\"course_id\":\"1001\",\"class_id\":\"5001\"}", PayCourseActivity.class},
                {"{\"push_type\":15}", ActActivity.class},
                {"{\"push_type\":1,\"state\":-1,\"course_id\":\"1001\",\"chapter_id\":\"100103\",\"date_id\":\"1\"}", HomeworkDetailActivity.class},
                {"{\"push_type\":2,\"state\":1,\"course_id\":\"1001\",\"chapter_id\":\"100102\",\"date_id\":\"1\"}", HomeworkResultActivity.class},
        };
        for (Object[] c : cases) {
            // Cleared per case so a screen started by an earlier case cannot satisfy this one.
            shadowOf(app).clearNextStartedActivities();
            push((String) c[0]);
            Class<?> screen = (Class<?>) c[1];
            // The JSON is the failure message, naming the case that failed.
            assertTrue(c[0].toString(), AppTestSupport.waitFor(() -> startedNow(screen), 10000));
        }
    }

    @Test
    public void loggedOutPushAsksForLoginThenOpensItsScreenOnce() throws Exception {
        Robolectric.buildActivity(NewTabActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        push("{\"push_type\":9}");
        // With no login the tap must start LoginActivity instead of the target screen.
        assertTrue(startedNow(LoginActivity.class));

        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // After login, opening home must deliver the remembered push target.
        open(NewTabActivity.class);
        assertTrue(startedNow(ScClassReportActivity.class));

        // A second home screen must not start the target again, so the pending push is used only
        // once.
        Robolectric.buildActivity(NewTabActivity.class).setup();
        assertFalse(startedNow(ScClassReportActivity.class));
    }

    // ---- live schedule and live class ----

    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's screen leaves the class messages room below the video
    public void scheduleOpensTheClassOnNowWhichPlaysWithItsMessagesAndStatistics() throws Exception {
        // On wifi, so no mobile-data prompt holds back playback.
        wifi(true);
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        home.findViewById(R.id.toCourseList).performClick();
        Activity schedule = open(CourseListActivity.class);
        RecyclerView list = (RecyclerView) schedule.findViewById(R.id.rv_course_list);
        // row only scans laid-out children, so it stays null until the item is fetched, bound and
        // on screen.
        assertTrue(AppTestSupport.waitFor(() -> row(list, "第3讲 二元一次方程组") != null, 10000));
        TextView period = (TextView) row(list, "第3讲 二元一次方程组").findViewById(R.id.tv_period);
        // This chapter must be marked as in class at the server's current time.
        assertEquals(app.getString(R.string.in_class), period.getText().toString());

        row(list, "第3讲 二元一次方程组").findViewById(R.id.cardview_course_list).performClick();
        // Builds the live screen from the intent the card click recorded; the finally block tears
        // it down even when an assertion fails.
        ActivityController<CourseLiveActivity> live = Robolectric.buildActivity(CourseLiveActivity.class, started(CourseLiveActivity.class)).setup();
        try {
            Activity screen = live.get();
            assertTrue(((PLVideoView) screen.findViewById(R.id.videoView)).isPlaying());
            // Waits up to 15 seconds for a class message and the R.string.be_on_time text, both
            // arriving after the video starts.
            assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(screen).contains("上课啦，请打开课本第 96 页")
                    && AppTestSupport.visibleTexts(screen).contains(app.getString(R.string.be_on_time)), 15000));
        } finally {
            live.pause().stop().destroy();
        }
    }

    @Test
    public void scheduleOpensAClassHalfAnHourBeforeItStarts() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        Activity schedule = Robolectric.buildActivity(CourseListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) schedule.findViewById(R.id.rv_course_list);
        assertTrue(AppTestSupport.waitFor(() -> row(list, "第4讲 一次函数") != null, 10000));
        shadowOf(app).clearNextStartedActivities();
        row(list, "第4讲 一次函数").findViewById(R.id.cardview_course_list).performClick();
        // Clicking too early shows a toast and starts nothing.
        assertEquals(app.getString(R.string.course_not_started), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Unwraps the header and footer wrapper to reach CourseListAdapter, whose server time
        // decides whether a chapter can open.
        CourseListAdapter adapter = (CourseListAdapter) ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        // Reads the chapter's start time from the row's data binding; setServertime then moves the
        // adapter's clock to start minus 30 * 60 = 1800, which the test name treats as half an
        // hour, so these times count seconds.
        long start = ((ItemCourseListBinding) DataBindingUtil.getBinding(row(list, "第4讲 一次函数"))).getBean().getStartTime();
        adapter.setServertime(start - 30 * 60);
        row(list, "第4讲 一次函数").findViewById(R.id.cardview_course_list).performClick();
        // The test expects exactly half an hour before the start to count as open.
        assertTrue(startedNow(CourseLiveActivity.class));
    }

    @Test
    public void liveClassOffWifiAsksBeforePlaying() throws Exception {
        wifi(false);
        // the system keeps the last network change and hands it to each receiver registered
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // Counts dialogs already shown, so the later check proves this screen shows exactly one
        // more.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Builds the live intent by hand with the extras the screen reads, skipping the schedule.
        Intent open = new Intent(app, CourseLiveActivity.class)
                .putExtra("course_id", "1001").putExtra("chapter_id", "100103").putExtra("class_id", "5001")
                .putExtra("chapter_name", "第3讲 二元一次方程组").putExtra("video_address", "http://127.0.0.1/media/live_100103.m3u8");
        ActivityController<CourseLiveActivity> live = Robolectric.buildActivity(CourseLiveActivity.class, open).setup();
        try {
            PLVideoView video = (PLVideoView) live.get().findViewById(R.id.videoView);
            // Off wifi the video must not start until the user agrees.
            assertFalse(video.isPlaying());
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(texts(ask.getWindow().getDecorView()).contains(app.getString(R.string.live_use_4g_play)));
            assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
            click(ask, app.getString(R.string.live_continue));
            assertTrue(video.isPlaying());

            // Once agreed, pausing and resuming must keep playing without asking again.
            live.pause().resume();
            assertTrue(video.isPlaying());
            // A fresh connectivity broadcast while still on mobile must ask again; idling delivers
            // it, and choosing close stops the video.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            click(ShadowDialog.getLatestDialog(), app.getString(R.string.live_close));
            assertFalse(video.isPlaying());
        } finally {
            live.pause().stop().destroy();
        }
    }

    // ---- helpers ----

    /** What JPush broadcasts when the user taps a notification carrying these custom fields. */
    private void push(String extras) {
        // Adds the app's package as category, so a receiver filtering on that category gets it;
        // idling then delivers the broadcast and runs whatever the receiver posts.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Launches the screen the app asked for, as the host would. */
    private <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume, like a real launch.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /**
     * Consumes the recorded-start queue until it meets an intent for screen, so intents for other
     * screens before it are dropped; throws once the queue is empty.
     */
    private Intent started(Class<?> screen) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getName() + " not started");
    }

    /**
     * Like started but returns false instead of throwing; it also consumes the queue, so asking
     * twice about one start gives true and then false.
     */
    private boolean startedNow(Class<?> screen) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName c = next.getComponent();
            if (c != null && c.getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the active network with a connected one of wifi or mobile type, the only field that
     * varies.
     */
    private void wifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static int rows(RecyclerView list) {
        return ((HeaderAndFooterRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * Only attached children are searched, so an item scrolled off screen returns null.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A finger dragging the list up slowly (no fling) and lifting, until the list is at its end. */
    private static void scrollToEnd(RecyclerView list) {
        do {
            long t = SystemClock.uptimeMillis();
            // Starts at 90% of the height and moves 16% per step for five steps, 80% in all: a
            // 1000 px list drags from y 900 to 100, with moves 500 ms apart to keep the speed too
            // low to fling.
            float x = list.getWidth() / 2f, y = list.getHeight() * 0.9f, step = list.getHeight() * 0.16f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 5; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, x, y - i * step, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - 5 * step, 0));
            // Idling runs layout and any page-load callbacks before canScrollVertically decides
            // whether to drag again.
            shadowOf(Looper.getMainLooper()).idle();
        } while (list.canScrollVertically(1));
    }

    private static void click(Dialog dialog, String label) {
        assertNotNull(dialog);
        // Idles first so the dialog's pending work has run and its buttons exist.
        shadowOf(Looper.getMainLooper()).idle();
        View button = find(dialog.getWindow().getDecorView(), label);
        assertNotNull(label, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the label exactly; buttons
     * are TextViews, so dialog buttons are found this way.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    /**
     * Collects every TextView's text in tree order, whatever its visibility, so hidden views are
     * included too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
