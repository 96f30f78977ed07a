/*
 * Robolectric tests that drive the account screens and the Mine tab as a person would: views are
 * found by id, filled in or clicked, and each screen that gets started is brought up through
 * AppTestSupport.launchNext. The app talks to a test server started once per class, and the tests
 * read that server's state (texted codes, avatar bytes, feedback) to check results. Background
 * work is awaited with waitFor under a 10 s limit, and the main looper is idled before any dialog
 * is read.
 */
package com.garrora.app.seaside;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.activity.photo.AlbumActivity;
import com.garrora.app.seaside.activity.photo.CutPhotoActivity;
import com.garrora.app.seaside.activity.photo.PreviewPhotosActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.service.CoreService;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.widget.AlertDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the account and of the Mine tab's avatar, coupons and feedback. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The demo account's mobile; the tests log it in with 123456 and expect the server to accept
     * it.
     */
    private static final String DEMO = "13800000000";

    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The Mine tab of home, as a person taps it; returns the tab's view. */
    private static View mineTab(FragmentActivity home) {
        // After the tab is shown, the started-activities queue is cleared, so a test's next
        // getNextStartedActivity sees only what its own tap starts.
        LoginStateUtil.storeUserVersion(app());
        View mine = AppTestSupport.tab(home, 2);
        shadowOf(app()).clearNextStartedActivities();
        return mine;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Depth-first, each parent before its children; a leaf view gives a list holding only itself.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    /** The screen's button that has no id of its own. */
    private static View button(Activity a) {
        // Returns the first Button in tree order, so on a screen with two, the one higher in the
        // tree wins.
        for (View v : views(a.getWindow().getDecorView())) {
            if (v instanceof Button) {
                return v;
            }
        }
        throw new AssertionError("no button");
    }

    /** Texts of the showing dialog. */
    private static List<String> dialogTexts() {
        // Idled first, so a dialog shown from a posted task exists and is created before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        for (View v : views(d.getWindow().getDecorView())) {
            // Nothing is collected once the latest dialog is closed, so a caller's get(0) then
            // fails the test.
            if (d.isShowing() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** The login screen, reached from the Mine tab's login button while logged out. */
    private static Activity loginScreen() {
        LoginStateUtil.logOut(app());
        // Logged out, the Mine tab shows its login layout, whose button opens the login screen.
        mineTab(Robolectric.buildActivity(NewTabActivity.class).setup().get()).findViewById(R.id.toLoginRegister).performClick();
        Activity login = AppTestSupport.launchNext();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** The register or reset screen, opened from the login screen's link, asking a code for the mobile. */
    private static Activity codeScreen(int link, String mobile) {
        // link is the id of the register link or the reset-password link on the login screen.
        loginScreen().findViewById(link).performClick();
        Activity screen = AppTestSupport.launchNext();
        type(screen, R.id.account, mobile);
        // Asks for the code at once; what follows (code sent, toast, countdown) comes later, on
        // the app's own schedule.
        screen.findViewById(R.id.tv_get_check_code).performClick();
        return screen;
    }

    private static void register(String mobile, String password) throws Exception {
        Activity regist = codeScreen(R.id.tv_to_regist, mobile);
        // The server keeps the last code sent to each mobile, and the test reads it there instead
        // of from a text message.
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != null, 10000));
        type(regist, R.id.et_check_code, AppTestSupport.server().lastCode(mobile));
        type(regist, R.id.password, password);
        // The register button has no id of its own, so it is found by type.
        button(regist).performClick();
        assertTrue(AppTestSupport.waitFor(regist::isFinishing, 10000));
    }

    /** Logs in on the login screen with these; returns the alert's text, or "" once logged in. */
    private static String tryLogIn(String mobile, String password) throws Exception {
        LoginStateUtil.logOut(app());
        // A fresh login screen on each call, logged out first, so an earlier login cannot hide a
        // failure.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.account, mobile);
        type(login, R.id.password, password);
        login.findViewById(R.id.button).performClick();
        // Waits until either the login is stored or an AlertDialog is the latest dialog.
        assertTrue(AppTestSupport.waitFor(() -> AccountConstant.isLogin() || ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        // On failure the message is the first non-empty text in the alert's tree order.
        return AccountConstant.isLogin() ? "" : dialogTexts().get(0);
    }

    private static void clickDialogText(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks the first TextView with exactly this text; a Button is a TextView, so buttons are
        // found too.
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** A person's tap on the row at this position. */
    private static void tap(RecyclerView list, int position) {
        // getChildAt counts attached rows, so position is the index among the visible rows.
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the row's centre, in the list's coordinates, so the tap
        // goes through the list's own touch dispatch instead of calling a click handler directly.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        assertTrue(from.isFinishing());
        // Hands the recorded result code and data to the asking screen, then idles so work it
        // posts in response runs.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ShadowWebView web(View x5) {
        // getView gives the inner view; cast to the platform WebView so its shadow can report the
        // last url loaded.
        return shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) x5).getView());
    }

    private static byte[] get(String path) throws Exception {
        try (InputStream in = new URL(AppTestSupport.server().url() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads until the stream ends; the > 0 test also stops on a read that returns 0.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** The device's media store (in place of Robolectric's, which needs native SQLite), holding one photo. */
    private static class MediaStoreWith extends ContentProvider {
        private final String photo;

        MediaStoreWith(String photo) {
            this.photo = photo;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One column, DATA, holding the path; every query gets this same single row, whatever
            // the uri, projection or selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo});
            return cursor;
        }

        /**
         * The other operations do nothing; only query gives an answer.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void logInFromTheMineTabStoresTheLoginOpensHomeAndStartsCoreService() throws Exception {
        Activity login = loginScreen();
        type(login, R.id.account, DEMO);
        type(login, R.id.password, "123456");
        login.findViewById(R.id.button).performClick();

        // Waits on the stored login rather than the screen, since the request runs in the
        // background.
        assertTrue(AppTestSupport.waitFor(() -> AccountConstant.isLogin(), 10000));
        assertFalse(AccountConstant.getToken().isEmpty());
        assertEquals(DEMO, AccountConstant.getUserInfo().getMobile());
        assertTrue(LoginStateUtil.hasLogin(app()));
        // Home is started first and then CoreService; each getNextStarted call takes the next item
        // from Robolectric's record of started activities or services.
        assertEquals(NewTabActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CoreService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInRefusesAnEmptyMobileAndShowsTheServersMessageForAWrongPassword() throws Exception {
        // Each tryLogIn logs out first, so every message comes from its own attempt.
        assertEquals("账号或密码不能为空", tryLogIn("", "123456"));
        assertEquals("手机号或密码错误", tryLogIn(DEMO, "1234567"));
        assertEquals("该手机号未注册", tryLogIn("13700000009", "123456"));
        assertFalse(AccountConstant.isLogin());
    }

    @Test
    public void registerWithTheTextedCodeThenLogIn() throws Exception {
        String mobile = "13700000201";
        Activity regist = codeScreen(R.id.tv_to_regist, mobile);
        TextView getCode = regist.findViewById(R.id.tv_get_check_code);
        // Once the code is sent, the button's text becomes a countdown that starts at 60, and the
        // button stays disabled until it runs out; idling the main looper for 60 s runs it out.
        assertTrue(AppTestSupport.waitFor(() -> getCode.getText().toString().startsWith("60"), 10000));
        assertFalse(getCode.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(getCode.isEnabled());

        // The code that the server sent during the countdown is still valid after it ends.
        type(regist, R.id.et_check_code, AppTestSupport.server().lastCode(mobile));
        type(regist, R.id.password, "abc123");
        button(regist).performClick();
        assertTrue(AppTestSupport.waitFor(regist::isFinishing, 10000));
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast());
        // AppTestSupport.logIn returns true only when the login succeeds.
        assertTrue(AppTestSupport.logIn(mobile, "abc123"));
        assertEquals(mobile, AccountConstant.getUserInfo().getMobile());
    }

    @Test
    public void resetAForgottenPasswordWithACode() throws Exception {
        String mobile = "13700000301";
        // Registered first, so the mobile exists when the reset asks for a code.
        register(mobile, "first1");
        Activity reset = codeScreen(R.id.tv_to_reset_password, mobile);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != null, 10000));
        type(reset, R.id.et_check_code, AppTestSupport.server().lastCode(mobile));
        type(reset, R.id.password, "second2");
        button(reset).performClick();
        assertTrue(AppTestSupport.waitFor(reset::isFinishing, 10000));
        assertEquals("重置密码成功!", ShadowToast.getTextOfLatestToast());

        // After the reset the old password must fail and the new one work.
        assertEquals("手机号或密码错误", tryLogIn(mobile, "first1"));
        assertTrue(AppTestSupport.logIn(mobile, "second2"));
    }

    @Test
    public void codesAreRefusedForABadOrTakenMobileAndRegisteringNeedsTheRightFreshCode() throws Exception {
        String mobile = "13700000401";
        // Ten digits, one short, so the app refuses it with a toast, and the button stays enabled,
        // since no countdown started.
        Activity regist = codeScreen(R.id.tv_to_regist, "1370000040");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(regist.findViewById(R.id.tv_get_check_code).isEnabled());

        type(regist, R.id.account, DEMO);
        regist.findViewById(R.id.tv_get_check_code).performClick();
        // The demo mobile is already registered, so a register code is refused and the button
        // stays enabled.
        assertTrue(AppTestSupport.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(regist.findViewById(R.id.tv_get_check_code).isEnabled());

        type(regist, R.id.account, mobile);
        type(regist, R.id.password, "abc123");
        button(regist).performClick();
        // An empty code gives an alert, read from the dialog rather than a toast.
        assertEquals("验证码不能为空", dialogTexts().get(0));
        // A code typed before any was sent to this mobile; the server answers that the code has
        // expired.
        type(regist, R.id.et_check_code, "123456");
        button(regist).performClick();
        assertTrue(AppTestSupport.waitFor(() -> "验证码已过期，请重新获取".equals(ShadowToast.getTextOfLatestToast()), 10000));

        regist.findViewById(R.id.tv_get_check_code).performClick();
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != null, 10000));
        String code = AppTestSupport.server().lastCode(mobile);
        // Picks a code sure to differ from the one sent: 000000, unless the sent code is 000000,
        // then 111111.
        type(regist, R.id.et_check_code, code.equals("000000") ? "111111" : "000000");
        button(regist).performClick();
        assertTrue(AppTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(regist.isFinishing());
        // The failed registration left the mobile unregistered.
        assertEquals("该手机号未注册", tryLogIn(mobile, "abc123"));

        // A reset code for a mobile never registered is refused.
        codeScreen(R.id.tv_to_reset_password, "13700000409");
        assertTrue(AppTestSupport.waitFor(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // offline, the code can be asked for again
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, the failure toast shows and the countdown never starts, so the
        // button stays enabled.
        Activity offline = codeScreen(R.id.tv_to_reset_password, mobile);
        assertEquals("获取验证码失败", ShadowToast.getTextOfLatestToast());
        assertTrue(offline.findViewById(R.id.tv_get_check_code).isEnabled());
    }

    @Test
    public void logOutFromSettingsStopsPushAndLeavesALoggedOutMineTab() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        ActivityController<NewTabActivity> home = Robolectric.buildActivity(NewTabActivity.class).setup();
        View mine = mineTab(home.get());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.userLayout).getVisibility());
        mine.findViewById(R.id.toMySetting).performClick();
        // Home is paused while settings is open and resumed after logout; the tab is expected to
        // show the logged-out layout after the resume.
        home.pause();
        Activity settings = AppTestSupport.launchNext();
        settings.findViewById(R.id.log_out).performClick();
        // Logging out asks for confirmation in a dialog first.
        clickDialogText("确定");

        assertFalse(AccountConstant.isLogin());
        assertEquals("", AccountConstant.getToken());
        // Logout stops push and marks CoreService closed before stopping it.
        assertTrue(JPushInterface.isPushStopped(app()));
        assertTrue(CoreService.closeService);
        assertEquals(CoreService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        home.resume();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.loginLayout).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.userLayout).getVisibility());
    }

    @Test
    public void changeTheAvatarFromTheAlbumThroughCropToTheServer() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        // A real 640 by 480 JPEG in the camera folder, so the album, preview and crop have an
        // actual image file to read.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/holiday.jpg");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registered for the media authority, so the album's media store queries get this
        // provider's single row.
        ShadowContentResolver.registerProviderInternal("media", new MediaStoreWith(photo.getPath()));
        String avatar = "/avatar/" + AccountConstant.getUserInfo().getUserId();
        // The server's avatar bytes before the change, compared at the end.
        byte[] before = get(avatar);

        FragmentActivity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        View mine = mineTab(home);
        mine.findViewById(R.id.userHead).performClick();
        // Picks the album row of the choice dialog by its id, R.id.selectAlbum.
        ShadowDialog.getLatestDialog().findViewById(R.id.selectAlbum).performClick();
        Intent toAlbum = shadowOf(home).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, toAlbum).setup().get();
        RecyclerView folders = (RecyclerView) album.findViewById(R.id.recyclerView);
        // One folder, since the media store holds one photo.
        assertTrue(AppTestSupport.waitFor(() -> folders.getChildCount() == 1, 10000));
        tap(folders, 0);
        // The tap swaps the folder list for the photo grid in a fragment; running pending
        // transactions makes the grid's RecyclerView, which has the same id, findable now.
        album.getSupportFragmentManager().executePendingTransactions();
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> grid.getChildCount() == 1, 10000));
        grid.getChildAt(0).findViewById(R.id.checkbox).performClick();
        album.findViewById(R.id.preview).performClick();
        Intent toPreview = shadowOf(album).getNextStartedActivityForResult().intent;
        Activity preview = Robolectric.buildActivity(PreviewPhotosActivity.class, toPreview).setup().get();
        preview.findViewById(R.id.useIt).performClick();
        // Results go back in order: preview to album, then album to home.
        returnResult(preview, album, toPreview);
        returnResult(album, home, toAlbum);

        Intent toCut = shadowOf(home).getNextStartedActivityForResult().intent;
        // Home then starts the crop screen with the chosen photo's path.
        assertEquals(photo.getPath(), toCut.getStringExtra("path"));
        Activity cut = Robolectric.buildActivity(CutPhotoActivity.class, toCut).setup().get();
        ImageView head = (ImageView) mine.findViewById(R.id.userHead);
        // Waits for the head image to show before cropping, so the last check has a drawable to
        // tell apart from the new one.
        assertTrue(AppTestSupport.waitFor(() -> head.getDrawable() != null, 10000));
        Drawable shown = head.getDrawable();
        cut.findViewById(R.id.confirm).performClick();
        returnResult(cut, home, toCut);
        // The upload is confirmed by the server's bytes changing, then by the head showing a
        // different drawable.
        assertTrue(AppTestSupport.waitFor(() -> !Arrays.equals(before, get(avatar)), 10000));
        assertTrue(AppTestSupport.waitFor(() -> head.getDrawable() != shown, 10000));
    }

    @Test
    public void myCouponsOpensTheCouponPageOfTheUser() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        FragmentActivity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        mineTab(home).findViewById(R.id.toMyCoupon).performClick();
        Activity coupons = AppTestSupport.launchNext();
        String url = web(coupons.findViewById(R.id.webView)).getLastLoadedUrl();
        // The coupon page url is the server url plus /coupons/appindex with the user's id as uid.
        assertEquals(AppTestSupport.server().url() + "/coupons/appindex?uid=" + AccountConstant.getUserInfo().getUserId(), url);
        // Fetches that page straight from the server and checks that it carries the coupon text.
        assertTrue(new String(get(url.substring(AppTestSupport.server().url().length())), "UTF-8").contains("10元通用券"));
    }

    @Test
    public void feedbackOfAChosenTypeReachesTheServer() throws Exception {
        assertTrue(AppTestSupport.logIn(DEMO, "123456"));
        FragmentActivity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        mineTab(home).findViewById(R.id.toMyFeedBack).performClick();
        AppTestSupport.launchNext().findViewById(R.id.productFeedBack).performClick();
        Activity write = AppTestSupport.launchNext();
        assertEquals("产品建议", ((TextView) write.findViewById(R.id.title)).getText().toString());
        // Submit stays disabled until the content has text.
        assertFalse(write.findViewById(R.id.topSubmit).isEnabled());
        type(write, R.id.content, "希望有考试提醒");
        assertTrue(write.findViewById(R.id.topSubmit).isEnabled());
        write.findViewById(R.id.topSubmit).performClick();
        assertTrue(AppTestSupport.waitFor(write::isFinishing, 10000));
        assertEquals("反馈意见,提交成功。", ShadowToast.getTextOfLatestToast());
        // The server keeps feedback per phone as type:content, and product feedback arrives as
        // type 20.
        assertTrue(AppTestSupport.server().feedback(DEMO).contains("20:希望有考试提醒"));
    }

    @Test
    public void feedbackSentLoggedOutNeedsAPhoneAndIsKeptWithIt() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(NewTabActivity.class).setup().get();
        mineTab(home).findViewById(R.id.toMyFeedBack).performClick();
        AppTestSupport.launchNext().findViewById(R.id.appFeedback).performClick();
        Activity write = AppTestSupport.launchNext();
        // Logged out, the form shows a phone field.
        assertEquals(View.VISIBLE, write.findViewById(R.id.info).getVisibility());
        type(write, R.id.content, "视频打不开");
        // Content alone does not enable submit while logged out; the phone field must be filled
        // too.
        assertFalse(write.findViewById(R.id.topSubmit).isEnabled());
        type(write, R.id.info, "13700000501");
        assertTrue(write.findViewById(R.id.topSubmit).isEnabled());
        write.findViewById(R.id.topSubmit).performClick();
        assertTrue(AppTestSupport.waitFor(write::isFinishing, 10000));
        // App feedback arrives as type 22, kept under the phone typed in, since no account is
        // logged in.
        assertEquals(Collections.singletonList("22:视频打不开"), AppTestSupport.server().feedback("13700000501"));
    }
}
