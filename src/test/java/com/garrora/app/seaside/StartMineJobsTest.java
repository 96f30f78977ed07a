/*
 * Robolectric tests that drive the app's screens end to end against the server that AppTestSupport
 * reaches: the splash, the tab home, the Mine tab with login, settings, the release offer and its
 * download, the campaign popup and share, and the crash handler. Each test starts from
 * AppTestSupport.freshStart, and most enter through home(), which stores the current version so
 * the splash skips the guide, runs the splash and returns the home screen it starts. Screens
 * opened by clicks are taken with launchNext, and results that arrive asynchronously are polled
 * with waitFor for up to ten seconds. The withText and find helpers search a view tree depth
 * first, and dialogView reads the newest dialog only after the main looper has drained.
 */
package com.garrora.app.seaside;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.SplashActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.course.ActActivity;
import com.garrora.app.seaside.activity.course.AddressActivity;
import com.garrora.app.seaside.activity.person.AboutActivity;
import com.garrora.app.seaside.activity.person.FeedbackActivity;
import com.garrora.app.seaside.activity.person.ServiceRuleActivity;
import com.garrora.app.seaside.activity.person.SettingActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.widget.ActDialog;
import com.garrora.app.seaside.widget.DownloadProgressDialog;
import com.garrora.app.seaside.widget.FloatBall;
import com.garrora.app.seaside.widget.VersionDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.garrora.app.seaside.AppTestSupport.launchNext;
import static com.garrora.app.seaside.AppTestSupport.server;
import static com.garrora.app.seaside.AppTestSupport.tab;
import static com.garrora.app.seaside.AppTestSupport.visibleTexts;
import static com.garrora.app.seaside.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start and home, the Mine tab, settings, the update check, the campaign and the crash restart. */
@RunWith(RobolectricTestRunner.class)
public class StartMineJobsTest {

    /**
     * Accounts the tests log in with, using the passwords typed where they are used; the Mine tab
     * test also requires the server to hold unread messages for DEMO.
     */
    private static final String DEMO = "13800000000";
    private static final String NEW_STUDENT = "13900000000";

    /**
     * The Robolectric application the code under test runs in, so its shadow records the
     * activities that screens start without an activity of their own.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once before any test of the class, so every test can reach the same server through
     * server().
     */
    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    /**
     * Runs before every test, so state that one test leaves, such as a login or a stored version,
     * does not carry into the next.
     */
    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    /** The launcher on a known version, then the home screen it opens. */
    private NewTabActivity home() throws Exception {
        // With the version stored, the splash opens the tab home and not the guide, as StartTest
        // shows; clearing the recorded starts means the next start read is the one this splash
        // makes.
        LoginStateUtil.storeUserVersion(app);
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Moving main-looper time three seconds ahead runs the splash's delayed hand-over, the
        // same wait StartTest uses before it asserts that the splash finishes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        NewTabActivity home = (NewTabActivity) launchNext();
        // Draining the looper lets work the home posts while starting, such as a dialog, run
        // before the caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The first view under root showing text, or null. */
    private static View withText(View root, String text) {
        // Pre-order search: a node is tested before its children, and only an exact match of the
        // whole text counts, so "100%" does not match "99%" or "100% done".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog's view, once its bindings have run. */
    private static View dialogView() {
        // The looper is drained first so that text posted into the dialog is in place;
        // getLatestDialog gives null when no dialog has been shown, and the call on it then
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void homeShowsThreeTabsSwitchesBetweenThemAndBackMovesTheTaskBack() throws Exception {
        NewTabActivity home = home();
        // The labels are compared through their string resources, so a translated build still
        // passes; the error message lists every text that was visible.
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.tab_class))
                && texts.contains(app.getString(R.string.tab_learning)) && texts.contains(app.getString(R.string.tab_me)));
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());

        // The pager must follow each tab tap, so each index is checked right after it is selected.
        tab(home, 2);
        assertEquals(2, pager.getCurrentItem());
        tab(home, 1);
        assertEquals(1, pager.getCurrentItem());

        // Back on the home moves the task behind other apps and does not finish the activity, so
        // the home survives.
        home.onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void mineTabOffersLoginThenShowsTheProfileAndUnreadBadge() throws Exception {
        NewTabActivity home = home();
        tab(home, 2);
        // While logged out the profile block is gone and the login entry is what the tab offers.
        assertEquals(View.GONE, home.findViewById(R.id.userLayout).getVisibility());
        home.findViewById(R.id.toLoginRegister).performClick();

        Activity login = launchNext();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.account)).setText(DEMO);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.button).performClick();
        // Login completes asynchronously, so the login flag is polled rather than checked once.
        assertTrue(waitFor(AccountConstant::isLogin, 10000));

        // After login a new home is started, and the rest of the test works on that one.
        home = (NewTabActivity) launchNext();
        View mine = tab(home, 2);
        // The server's figures are read as [shells, level, unread]: for {30, 2, 3} the shell count
        // must read "30", the badge "3", and the level icon must be ic_level_2.
        int[] onServer = server().shellsLevelUnread(DEMO);
        TextView shells = (TextView) mine.findViewById(R.id.shellNum);
        TextView unread = (TextView) mine.findViewById(R.id.unreadNum);
        // Both conditions are waited for together because the profile and the badge arrive from
        // the network after the tab is shown.
        assertTrue(waitFor(() -> String.valueOf(onServer[0]).equals(shells.getText().toString())
                && unread.getVisibility() == View.VISIBLE, 10000));
        assertEquals(String.valueOf(onServer[2]), unread.getText().toString());
        assertTrue(onServer[2] > 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.userLayout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loginLayout).getVisibility());
        assertEquals("海边同学", ((TextView) home.findViewById(R.id.username)).getText().toString());
        ImageView level = (ImageView) home.findViewById(R.id.userLevel);
        // The icon is checked by the resource it was created from, so the level drawable name must
        // follow the ic_level_<level> pattern.
        assertEquals(app.getResources().getIdentifier("ic_level_" + onServer[1], "drawable", app.getPackageName()),
                shadowOf(level.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsShowAndClearTheCacheOpenAboutWithTheRulesAndDialSupervision() throws Exception {
        // A 1024 × 1024 byte file in the image folder makes the cache read "1.00MB"; after
        // clearing, the same label must read "0MB" and the file must be gone.
        File cached = new File(Constant.IMAGE_PATH, "cached.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024 * 1024]);
        }
        NewTabActivity home = home();
        tab(home, 2);
        home.findViewById(R.id.toMySetting).performClick();
        Activity settings = launchNext();
        assertTrue(settings instanceof SettingActivity);
        TextView cache = (TextView) settings.findViewById(R.id.cache);
        assertTrue(waitFor(() -> "1.00MB".equals(cache.getText().toString()), 10000));

        settings.findViewById(R.id.ll_clear_cache).performClick();
        // The confirm button of the clearing dialog is found by its label, because the dialog's
        // view ids are not used here.
        withText(dialogView(), app.getString(R.string.confirm)).performClick();
        assertTrue(waitFor(() -> "0MB".equals(cache.getText().toString()), 10000));
        assertEquals("缓存清除成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        settings.findViewById(R.id.ll_about).performClick();
        Activity about = launchNext();
        assertTrue(about instanceof AboutActivity);
        about.findViewById(R.id.tv_service_rule).performClick();
        Activity rules = launchNext();
        assertTrue(rules instanceof ServiceRuleActivity);
        // The rules page loads a bundled asset, and opening the asset proves that the file the URL
        // names ships with the app.
        assertEquals("file:///android_asset/service_rule.html", shadowOf(platformWebView(rules)).getLastLoadedUrl());
        assertNotNull(app.getAssets().open("service_rule.html"));

        // The settings activity object stays live after About and the rules were launched over it,
        // so its views can still be clicked here.
        settings.findViewById(R.id.ll_teaching_supervision).performClick();
        Activity supervision = launchNext();
        assertTrue(supervision instanceof FeedbackActivity);
        supervision.findViewById(R.id.tv_phone_num).performClick();
        // ACTION_DIAL only fills in the dialer, which is why the number is checked in the intent's
        // data and no call is made.
        Intent dial = shadowOf(supervision).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + app.getString(R.string.info_number), dial.getDataString());
    }

    @Test
    public void debugAddressButtonOpensTheAddressScreen() throws Exception {
        NewTabActivity home = home();
        tab(home, 2);
        home.findViewById(R.id.testAddress).performClick();
        Activity address = launchNext();
        assertTrue(address instanceof AddressActivity);
        // The debug button passes a fixed enroll id, and the address screen must show the fixed
        // text it expects for that id.
        assertEquals("2944", address.getIntent().getStringExtra("enroll_id"));
        assertTrue(visibleTexts(address).contains("1234"));
    }

    @Test
    public void newerReleaseIsOfferedAtStartWithItsChangeLogAndDownloads() throws Exception {
        // Running AsyncTask work directly on the calling thread lets the release check and the
        // download finish inside the looper idles, so their dialogs can be asserted without
        // waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The last argument marks a forced release; the next test publishes the same version with
        // true and then expects a dialog that cannot be cancelled.
        server().publishRelease(20400, "2.4.0", "新增课程提醒", false);
        // The release is withdrawn in finally so that a failed assertion does not leave it offered
        // to later tests on the same server.
        try {
            NewTabActivity home = home();
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(offer instanceof VersionDialog);
            View shown = dialogView();
            assertNotNull(withText(shown, "发现新版本 2.4.0"));
            assertNotNull(withText(shown, "新增课程提醒"));

            offer.findViewById(R.id.confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Confirming closes the offer; because the download already ran synchronously, the
            // progress dialog is closed again and still shows 100%.
            assertFalse(offer.isShowing());
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof DownloadProgressDialog);
            assertFalse(progress.isShowing());
            assertNotNull(withText(progress.getWindow().getDecorView(), "100%"));
            // The finished download is handed to the installer as a package-archive view of a file
            // that must not be empty.
            Intent install = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(new File(install.getData().getPath()).length() > 0);

            // The Mine tab marks the new version, and settings name it.
            tab(home, 2);
            // The new-version mark is filled in asynchronously, so it is polled.
            assertTrue(waitFor(() -> home.findViewById(R.id.v_new_version).getVisibility() == View.VISIBLE, 10000));
            home.findViewById(R.id.toMySetting).performClick();
            TextView version = (TextView) launchNext().findViewById(R.id.tv_new_version);
            assertTrue(waitFor(() -> "v2.4.0".equals(version.getText().toString()), 10000));
        } finally {
            // Withdrawing by version code undoes the publish above.
            server().withdrawRelease(20400);
        }
    }

    @Test
    public void startOffersANewerReleaseTwiceADayUnlessItIsForced() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        server().publishRelease(20400, "2.4.0", "新增课程提醒", false);
        try {
            // Three starts in a row: the first two show the offer and the third does not, giving
            // two offers as the daily limit requires.
            for (int i = 0; i < 3; i++) {
                home();
            }
            assertEquals(2, versionOffers().size());

            server().withdrawRelease(20400);
            // The forced release is offered again on the fourth start despite the limit, and its
            // dialog cannot be cancelled.
            server().publishRelease(20400, "2.4.0", "必须更新", true);
            home();
            List<Dialog> offers = versionOffers();
            assertEquals(3, offers.size());
            assertFalse(shadowOf(offers.get(2)).isCancelable());
        } finally {
            server().withdrawRelease(20400);
        }
    }

    /**
     * Keeps only the release offers from every dialog shown so far, in the order they were shown,
     * so index 2 is the third offer.
     */
    private static List<Dialog> versionOffers() {
        List<Dialog> offers = new java.util.ArrayList<>();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof VersionDialog) {
                offers.add(shown);
            }
        }
        return offers;
    }

    @Test
    public void withoutNewerReleaseOnlyTheCheckByHandSaysNewest() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NewTabActivity home = home();
        // With no newer release the start shows no offer and no toast; only the check from
        // settings reports that the version is current.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof VersionDialog);
        }
        assertNull(ShadowToast.getTextOfLatestToast());

        tab(home, 2);
        home.findViewById(R.id.toMySetting).performClick();
        Activity settings = launchNext();
        TextView hint = (TextView) settings.findViewById(R.id.tv_new_version);
        assertTrue(waitFor(() -> app.getString(R.string.checkNewVersion).equals(hint.getText().toString()), 10000));
        settings.findViewById(R.id.ll_version_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The latest dialog must exist here, so the check from settings shows some dialog, and
        // that dialog must be closed again once it reports.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void campaignBallAndPopupOpenTheSignedPageWhoseShareCreditsShells() throws Exception {
        // Logging in before the home opens lets the campaign popup show, which it does not do for
        // a logged-out user in the next test.
        assertTrue(AppTestSupport.logIn(NEW_STUDENT, "654321"));
        int shells = server().shellsLevelUnread(NEW_STUDENT)[0];
        NewTabActivity home = home();
        FloatBall ball = find(home.getWindow().getDecorView(), FloatBall.class);
        // The ball and the popup appear after the home is shown, so both are waited for together.
        assertTrue(waitFor(() -> ball.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog() instanceof ActDialog, 10000));

        // The popup's picture (the view beside its close button) opens the campaign page with its signed address.
        ViewGroup popup = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.closeImg).getParent();
        popup.getChildAt(0).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ActActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The page address must point at the server's campaign path and carry uid and sign
        // parameters.
        assertTrue(url, url.startsWith(server().url() + "/act/summer?") && url.contains("uid=") && url.contains("&sign="));
        // Fetching the page directly checks that it contains the call into the native share
        // bridge.
        String body = new String(readAll(new java.net.URL(url).openStream()), "UTF-8");
        assertTrue(body, body.contains("nativePopShareDialog"));
        // The ball and the Mine tab entry must open exactly the same signed address as the popup.
        ball.performClick();
        assertEquals(url, shadowOf(app).getNextStartedActivity().getStringExtra("url"));
        tab(home, 2);
        home.findViewById(R.id.ll_haibain_experience).performClick();
        assertEquals(url, shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        // The campaign screen is built from the intent the popup started, so it loads what a user
        // would reach.
        Activity act = Robolectric.buildActivity(ActActivity.class, page).setup().get();
        WebView web = platformWebView(act);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // the page calls the bridge on a thread of its own
        Thread bridge = new Thread(((ActActivity.JsInterface) shadowOf(web).getJavascriptInterface("JavaScriptInterface"))::nativePopShareDialog);
        // Joining before dialogView means the share dialog, posted from the bridge thread, is
        // waiting on the main looper when it is drained.
        bridge.start();
        bridge.join();
        dialogView().findViewById(R.id.ll_qq).performClick();
        // The expected toast begins with a space, and the match is exact.
        assertTrue(waitFor(() -> " 分享成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A share credits exactly 10 shells on the server: 40 before must become 50.
        assertEquals(shells + 10, server().shellsLevelUnread(NEW_STUDENT)[0]);

        // Shown once: the next home screen does not pop it up again.
        int popups = ShadowDialog.getShownDialogs().size();
        home();
        for (Dialog shown : ShadowDialog.getShownDialogs().subList(popups, ShadowDialog.getShownDialogs().size())) {
            assertFalse(shown instanceof ActDialog);
        }
    }

    @Test
    public void loggedOutCampaignBallAsksForLoginWithoutPopupAndStaysOnTheHomeAfterLogin() throws Exception {
        // Logged out, the ball still shows but the popup is not offered.
        NewTabActivity home = home();
        FloatBall ball = find(home.getWindow().getDecorView(), FloatBall.class);
        assertTrue(waitFor(() -> ball.getVisibility() == View.VISIBLE, 10000));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ActDialog);
        }
        // Tapping the ball while logged out leads to login and not to the campaign page.
        ball.performClick();
        Activity login = launchNext();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.account)).setText(NEW_STUDENT);
        ((EditText) login.findViewById(R.id.password)).setText("654321");
        login.findViewById(R.id.button).performClick();
        assertTrue(waitFor(() -> AccountConstant.isLogin(), 10000));
        // After login a new home is started, and its ball must still be visible.
        NewTabActivity again = (NewTabActivity) launchNext();
        assertEquals(View.VISIBLE, find(again.getWindow().getDecorView(), FloatBall.class).getVisibility());
    }

    @Test
    public void uncaughtExceptionShowsTheToastAndSchedulesTheSplashAgain() throws Exception {
        // Nothing catches this exception, so it reaches the thread's default handler, and that
        // handler must make the toast, the restart alarm and the kill happen.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        crashing.start();
        // The join is bounded by a timeout, and the isAlive check then fails the test when the
        // handler blocks instead of returning.
        crashing.join(20000);
        assertFalse(crashing.isAlive());
        assertTrue(waitFor(() -> app.getString(R.string.sorry_exit).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The restart is read from the scheduled alarm, whose pending intent must start the
        // splash.
        ShadowAlarmManager.ScheduledAlarm restart =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(SplashActivity.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        // Robolectric records the kill instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies until read returns -1; since the buffer is never empty, read does not return 0,
        // so the loop ends only at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** The platform WebView that the X5 WebView of the screen falls back to. */
    private static WebView platformWebView(Activity activity) {
        // Gives the first WebView found depth first, or null when the screen has none.
        return find(activity.getWindow().getDecorView(), WebView.class);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // isInstance lets subclasses match, so a view derived from the requested type is returned
        // as well.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
