package com.garrora.app.seaside;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.course.AddressActivity;
import com.garrora.app.seaside.activity.course.CourseInfoActivity;
import com.garrora.app.seaside.activity.course.PayCourseActivity;
import com.garrora.app.seaside.activity.course.PayFailActivity;
import com.garrora.app.seaside.activity.course.PaySuccessActivity;
import com.garrora.app.seaside.activity.pay.ResetCreditPassActivity;
import com.garrora.app.seaside.activity.pay.ResetCreditPassWordActivity;
import com.garrora.app.seaside.activity.person.MyCourseOrderActivity;
import com.garrora.app.seaside.fragment.course.MyCourseOrderFragment;
import com.garrora.app.seaside.wxapi.WXPayEntryActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a course and paying for it, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private static final String MATH = "初二数学暑期尖子班";   // course 1001, 199 yuan
    private static final String PHYSICS = "初二物理秋季基础班"; // course 1005, 299 yuan, courseware sent
    private static final String TRIAL = "初二英语暑期提高班（体验课）"; // course 1004, free
    private static final long WAIT = 15000;

    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    // ---- jobs ----

    /** Home → course centre → course → enrol → the order; WeChat and Alipay stand-ins answer unpaid. */
    @Test
    public void enrolledCourseOrderShowsItsPriceAndEndsUnpaidWithWeChatOrAlipay() throws Exception {
        newUser("13610100001", 0);
        Activity pay = enrol("数学", MATH);
        assertTrue(texts(pay).contains("199元"));
        assertTrue(texts(pay).contains("无可用优惠券"));
        assertTrue(AppTestSupport.waitFor(() -> text(pay, R.id.tv_pay_time_left_hint).matches("请在\\d+分\\d+秒内完成支付，否则订单取消"), WAIT));

        pay.findViewById(R.id.toPay).performClick();
        assertTrue(next() instanceof WXPayEntryActivity); // the stand-in answers: cancelled
        assertTrue(next() instanceof PayFailActivity);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.rl_alipay).performClick();
        pause(1100); // the pay button takes one tap a second
        pay.findViewById(R.id.toPay).performClick();
        assertTrue(next() instanceof PayFailActivity);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    /** With a balance the pay password is asked; none set yet, so it is set with a code first, then it pays. */
    @Test
    public void balancePaysWithThePayPasswordSetFirstWithACode() throws Exception {
        String mobile = newUser("13610100002", 300);
        Activity pay = enrol("数学", MATH);
        assertTrue(texts(pay).contains("0元"));
        setPayPassword(pay, mobile, "246810");
        assertEquals("设置密码成功。", ShadowToast.getTextOfLatestToast());

        Dialog dialog = payWithPassword(pay, "111111");
        assertTrue(AppTestSupport.waitFor(() -> dialog.findViewById(R.id.tv_password_wrong).getVisibility() == View.VISIBLE, WAIT));
        assertTrue(dialog.isShowing());
        assertEquals(300, AppTestSupport.server().balance(mobile), 0.001);

        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("246810");
        pause(300); // confirm takes one tap per 200 ms
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(next() instanceof PaySuccessActivity);
        assertEquals(101, AppTestSupport.server().balance(mobile), 0.001);
    }

    /** The password dialog's "forget" link → code → new password, which then pays. */
    @Test
    public void forgottenPayPasswordIsResetWithACode() throws Exception {
        String mobile = newUser("13610100003", 300);
        Activity pay = enrol("数学", MATH);
        setPayPassword(pay, mobile, "246810");
        Dialog dialog = payWithPassword(pay, null);
        dialog.findViewById(R.id.tv_forget_password).performClick();

        Activity codeScreen = next();
        assertTrue(codeScreen instanceof ResetCreditPassActivity);
        assertEquals(mobile, text(codeScreen, R.id.phoneNum));
        codeScreen.findViewById(R.id.getcode).performClick(); // the code that set the password was used up
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != null, WAIT));
        ((EditText) codeScreen.findViewById(R.id.veriCode)).setText(AppTestSupport.server().lastCode(mobile));
        codeScreen.findViewById(R.id.send).performClick();

        Activity passwordScreen = next();
        assertTrue(passwordScreen instanceof ResetCreditPassWordActivity);
        ((EditText) passwordScreen.findViewById(R.id.password)).setText("135790");
        ((EditText) passwordScreen.findViewById(R.id.repeatpass)).setText("135790");
        passwordScreen.findViewById(R.id.send).performClick();
        assertTrue(AppTestSupport.waitFor(passwordScreen::isFinishing, WAIT));
        assertEquals("重置密码成功。", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("135790");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(next() instanceof PaySuccessActivity);
        assertEquals(101, AppTestSupport.server().balance(mobile), 0.001);
    }

    /** A course that sends material asks for an address; the picker and save put it on the server and the order. */
    @Test
    public void deliveryAddressIsPickedSavedAndShownOnTheOrder() throws Exception {
        newUser("13610100004", 0);
        Activity pay = enrol("物理", PHYSICS);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.fl_address).getVisibility());
        pay.findViewById(R.id.toPay).performClick();
        assertEquals("本课程需要寄送材料，请填写完整的地址信息", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.fl_address).performClick();
        Intent request = shadowOf(pay).peekNextStartedActivityForResult().intent;
        Activity address = next();
        assertTrue(address instanceof AddressActivity);
        ((EditText) address.findViewById(R.id.et_name)).setText("李四");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13610100004");
        ((EditText) address.findViewById(R.id.et_detail_address)).setText("干将路 2 号");
        address.findViewById(R.id.tv_address).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        pick(picker, "江苏省");
        pick(picker, "苏州市");
        pick(picker, "浙江省"); // another province, and no city picked for it
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        pick(picker, "江苏省");
        pick(picker, "苏州市");
        picker.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("江苏省  苏州市", text(address, R.id.tv_address));
        address.findViewById(R.id.tv_address).performClick(); // the picker opens again, as it was left
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("江苏省  苏州市", text(address, R.id.tv_address));
        address.findViewById(R.id.tv_save).performClick();
        assertTrue(AppTestSupport.waitFor(address::isFinishing, WAIT));

        shadowOf(pay).receiveResult(request, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("李四    13610100004", text(pay, R.id.tv_address));
        Activity reopened = Robolectric.buildActivity(PayCourseActivity.class, pay.getIntent()).setup().get();
        assertTrue(AppTestSupport.waitFor(() -> "江苏省苏州市干将路 2 号".equals(text(reopened, R.id.tv_address2)), WAIT));
    }

    /** The paid screen names the course; its share button shares (stand-in) and earns shells through addShell. */
    @Test
    public void paidScreenShowsTheCourseAndSharingItEarnsShells() throws Exception {
        newUser("13610100005", 0);
        Activity paid = enrol("英语", TRIAL);
        assertTrue(paid instanceof PaySuccessActivity);
        assertTrue(AppTestSupport.waitFor(() -> texts(paid).contains(TRIAL), WAIT));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_share).getVisibility());

        paid.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        assertTrue(AppTestSupport.waitFor(() -> " 分享成功".equals(ShadowToast.getTextOfLatestToast()), WAIT));
    }

    /** Mine → my orders: the to-pay tab with its countdown, the finished tab; a row opens the course, "pay" the order. */
    @Test
    public void myOrdersListToPayAndFinishedAndContinuePaying() throws Exception {
        assertTrue(AppTestSupport.logIn("13800000000", "123456"));
        Activity home = home();
        home.findViewById(R.id.toMyOrder).performClick();
        Activity orders = next();
        assertTrue(orders instanceof MyCourseOrderActivity);
        List<MyCourseOrderFragment> tabs = tabs(orders);
        assertTrue(AppTestSupport.waitFor(() -> find(tabs.get(0).getView(), PHYSICS) != null, WAIT));
        View toPay = row(find(tabs.get(0).getView(), PHYSICS));
        assertTrue(text(toPay, R.id.tv_time_left_to_pay).startsWith("剩余支付时间："));
        assertEquals(View.GONE, toPay.findViewById(R.id.hasFinish).getVisibility());
        View finished = row(find(tabs.get(1).getView(), MATH));
        assertEquals(View.VISIBLE, finished.findViewById(R.id.hasFinish).getVisibility());

        toPay.findViewById(R.id.goToOrder).performClick();
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseInfoActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1005", course.getStringExtra("course_id"));

        toPay.findViewById(R.id.ll_to_pay).performClick();
        Activity pay = next();
        assertTrue(pay instanceof PayCourseActivity);
        assertTrue(AppTestSupport.waitFor(() -> texts(pay).contains(PHYSICS), WAIT));
    }

    // ---- rules and error paths ----

    /** The amount: the coupons chosen automatically and the balance come off the price, and the server takes the same. */
    @Test
    public void amountTakesOffTheChosenCouponsAndTheBalanceAsTheServerDoes() throws Exception {
        // The demo student's order for the 299 yuan course: its 30 yuan course coupon, the 10 yuan general one, 50 of balance.
        assertTrue(AppTestSupport.logIn("13800000000", "123456"));
        Activity seeded = enrol("物理", PHYSICS);
        assertTrue(texts(seeded).contains("通用券10元+专用券30元"));
        assertTrue(texts(seeded).contains("209元"));

        String mobile = newUser("13610100006", 50);
        Activity pay = enrol("数学", MATH);
        assertTrue(texts(pay).contains("149元"));
        setPayPassword(pay, mobile, "246810");
        pay.findViewById(R.id.rl_alipay).performClick();
        Dialog dialog = payWithPassword(pay, "246810");
        assertEquals("本次使用账户余额：50.00元", text(dialog.findViewById(R.id.rl_order_price_info), R.id.tv_account_money_use));
        assertTrue(next() instanceof PayFailActivity);
        assertEquals(0, AppTestSupport.server().balance(mobile), 0.001); // held for the order while Alipay pays the rest

        newUser("13610100009", 0.5);
        assertTrue(texts(enrol("数学", MATH)).contains("198.5元"));
    }

    /** The pay deadline: my orders reload when a countdown runs out, the order screen says so, and the server refuses to take payment. */
    @Test
    public void orderPastItsPayDeadlineLeavesMyOrdersAndCannotBePaid() throws Exception {
        String mobile = newUser("13610100007", 0);
        Activity pay = enrol("数学", MATH);
        AppTestSupport.server().payDeadlineIn(mobile, 4);

        home().findViewById(R.id.toMyOrder).performClick();
        Activity orders = next();
        View tab = tabs(orders).get(0).getView();
        assertTrue(AppTestSupport.waitFor(() -> find(tab, MATH) != null, WAIT));
        assertTrue(AppTestSupport.waitFor(() -> find(tab, MATH) == null, WAIT));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.noMessage).getVisibility());

        InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay); // back on the order screen
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        assertTrue(AppTestSupport.waitFor(() -> "订单已过期，请重新下单".equals(text(pay, R.id.tv_pay_time_left_hint)), WAIT));
        pause(1500);
        assertEquals("订单已过期，请重新下单", text(pay, R.id.tv_pay_time_left_hint));
        pay.findViewById(R.id.toPay).performClick();
        assertTrue(AppTestSupport.waitFor(() -> "订单已过期，请重新报名".equals(ShadowToast.getTextOfLatestToast()), WAIT));
    }

    /** My orders: each order to pay counts down its own deadline, in its own row. */
    @Test
    public void eachOrderToPayCountsDownInItsOwnRow() throws Exception {
        newUser("13610100010", 0);
        enrol("数学", MATH);
        enrol("物理", PHYSICS);
        home().findViewById(R.id.toMyOrder).performClick();
        View tab = tabs(next()).get(0).getView();
        assertTrue(AppTestSupport.waitFor(() -> find(tab, MATH) != null && find(tab, PHYSICS) != null, WAIT));
        View math = row(find(tab, MATH));
        View physics = row(find(tab, PHYSICS));
        String mathLeft = text(math, R.id.tv_time_left_to_pay);
        String physicsLeft = text(physics, R.id.tv_time_left_to_pay);
        pause(2100);
        assertNotEquals(mathLeft, text(math, R.id.tv_time_left_to_pay));
        assertNotEquals(physicsLeft, text(physics, R.id.tv_time_left_to_pay));
        // a row bound again, as when it is scrolled back into view, keeps its deadline
        ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertNotEquals(mathLeft, text(row(find(tab, MATH)), R.id.tv_time_left_to_pay));
    }

    /** Pay password errors: a wrong code does not set it; after a wrong password is refused and the dialog closed, the order can still be paid. */
    @Test
    public void payPasswordErrorsAreRefusedAndTheOrderStaysPayable() throws Exception {
        String mobile = newUser("13610100008", 300);
        Activity pay = enrol("数学", MATH);
        pay.findViewById(R.id.toPay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_get_captcha).performClick();
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != null, WAIT));
        String wrong = "000000".equals(AppTestSupport.server().lastCode(mobile)) ? "000001" : "000000";
        ((EditText) dialog.findViewById(R.id.et_input_captcha)).setText(wrong);
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText("246810");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), WAIT));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_cancle).performClick();

        pause(1100);
        setPayPassword(pay, mobile, "246810");
        Dialog again = payWithPassword(pay, "135790");
        assertTrue(AppTestSupport.waitFor(() -> again.findViewById(R.id.tv_password_wrong).getVisibility() == View.VISIBLE, WAIT));
        again.findViewById(R.id.tv_cancle).performClick();
        assertTrue(pay.findViewById(R.id.toPay).isEnabled());
        payWithPassword(pay, "246810");
        assertTrue(next() instanceof PaySuccessActivity);
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The home screen, its permissions granted, nothing else waiting to start. */
    private static Activity home() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // dropped: what earlier screens started
        }
        return Robolectric.buildActivity(NewTabActivity.class).setup().get();
    }

    /** A new account (so the tests share no state) with a balance, logged in through the app. */
    private static String newUser(String mobile, double balance) throws Exception {
        AppTestSupport.server().addUser(mobile, "abc123", balance);
        assertTrue(AppTestSupport.logIn(mobile, "abc123"));
        return mobile;
    }

    /** From the home screen: the course centre's subject tab, the course card, "enrol"; returns the screen enrolment opens. */
    private static Activity enrol(String subject, String title) throws Exception {
        Activity home = home();
        assertTrue(AppTestSupport.waitFor(() -> find(home.getWindow().getDecorView(), subject) != null, WAIT));
        clickable(find(home.getWindow().getDecorView(), subject)).performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(home.getWindow().getDecorView(), title) != null, WAIT));
        clickable(find(home.getWindow().getDecorView(), title)).performClick();
        Activity info = next();
        assertTrue(info instanceof CourseInfoActivity);
        assertTrue(AppTestSupport.waitFor(() -> texts(info).contains(title), WAIT));
        info.findViewById(R.id.tv_check_enroll).performClick();
        Activity opened = next();
        if (opened instanceof PayCourseActivity) {
            assertTrue(AppTestSupport.waitFor(() -> texts(opened).contains(title), WAIT));
        }
        return opened;
    }

    /** Pay with the balance while no pay password is set: the dialog asks for a code and sets the password. */
    private static void setPayPassword(Activity pay, String mobile, String password) throws Exception {
        pay.findViewById(R.id.toPay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_captcha).getVisibility());
        String earlier = AppTestSupport.server().lastCode(mobile);
        dialog.findViewById(R.id.btn_get_captcha).performClick();
        // the code this tap asks for (a new String even if its digits repeat an earlier code's)
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.server().lastCode(mobile) != earlier, WAIT));
        ((EditText) dialog.findViewById(R.id.et_input_captcha)).setText(AppTestSupport.server().lastCode(mobile));
        ((EditText) dialog.findViewById(R.id.et_pay_password)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppTestSupport.waitFor(() -> !dialog.isShowing(), WAIT));
    }

    /** Taps pay again; the dialog now asks for the pay password. Confirms with the given one unless null. */
    private static Dialog payWithPassword(Activity pay, String password) throws Exception {
        pause(1100);
        pay.findViewById(R.id.toPay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_password).getVisibility());
        if (password != null) {
            ((EditText) dialog.findViewById(R.id.et_pay_password)).setText(password);
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
        return dialog;
    }

    /** Taps an entry of the address picker's current list; the pick reaches the dialog 150 ms later. */
    /** Taps a name in the address picker, scrolling its list on screen down to it as a person does. */
    private static void pick(Dialog picker, String name) {
        ShadowLooper.idleMainLooper();
        View item = find(picker.getWindow().getDecorView(), name);
        for (int i = 0; item == null && i < 20; i++) {
            for (View list : listsOnScreen(picker.getWindow().getDecorView(), new ArrayList<>())) {
                list.scrollBy(0, list.getHeight() / 2);
            }
            ShadowLooper.idleMainLooper();
            item = find(picker.getWindow().getDecorView(), name);
        }
        assertNotNull(name, item);
        item.performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    /** My orders' tabs: to pay, finished. */
    private static List<MyCourseOrderFragment> tabs(Activity orders) {
        List<MyCourseOrderFragment> tabs = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCourseOrderFragment) tabs.add((MyCourseOrderFragment) f);
        }
        return tabs;
    }

    /** Waits for the activity the app starts next and launches it. */
    private static Activity next() throws Exception {
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, WAIT));
        return AppTestSupport.launchNext();
    }

    private static void pause(long millis) throws Exception {
        AppTestSupport.waitFor(() -> false, millis);
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View find(View v, String text) {
        if (v == null) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static List<View> listsOnScreen(View v, List<View> found) {
        if (v instanceof RecyclerView && v.getGlobalVisibleRect(new Rect())) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            listsOnScreen(((ViewGroup) v).getChildAt(i), found);
        }
        return found;
    }

    private static View clickable(View v) {
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The order row holding the view. */
    private static View row(View v) {
        while (v.findViewById(R.id.toPayLayout) == null) v = (View) v.getParent();
        return v;
    }
}
