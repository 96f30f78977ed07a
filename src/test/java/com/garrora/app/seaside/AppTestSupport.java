package com.garrora.app.seaside;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.Constant;
import com.garrora.app.seaside.util.LoginStateUtil;
import com.garrora.app.seaside.util.TabCacheUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the host does for the tests and the start: the backend on this machine, and the screens. */
public final class AppTestSupport {

    private static StubServer server;

    /** Starts stubs/server once and points the app at it through sea.host. */
    public static synchronized String ensureServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("sea.host", server.url());
        }
        return server.url();
    }

    public static StubServer server() throws Exception {
        ensureServer();
        return server;
    }

    /**
     * A fresh start for each test (call it from @Before): what outlives a test in this JVM is put back.
     * Robolectric never destroys earlier tests' screens, so they would still take EventBus events (and
     * sticky ones would wait for the next screen); it drops the main looper's queue between tests, so
     * Glide would keep loads whose results never arrived and join new loads of the same image to them;
     * TabCacheUtil holds the Application of the test that first used it, whose preferences (the lists
     * it caches) are never reset; the login lives in statics, and the card outlives a test.
     */
    @SuppressWarnings("unchecked")
    public static void freshStart() throws Exception {
        Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<Object, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        EventBus.getDefault().removeAllStickyEvents();
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field appManager = RequestManagerRetriever.class.getDeclaredField("applicationManager");
        appManager.setAccessible(true);
        appManager.set(RequestManagerRetriever.get(), null);
        Field cacheContext = TabCacheUtil.class.getDeclaredField("context");
        cacheContext.setAccessible(true);
        ((Context) cacheContext.get(null)).getSharedPreferences("sea_preferences", Context.MODE_PRIVATE).edit().clear().commit();
        LoginStateUtil.logOut(RuntimeEnvironment.getApplication());
        delete(new File(Constant.ROOTPATH));
    }

    /** Taps tab index of the home screen as a person does; the view of that tab's page. */
    public static View tab(Activity home, int index) {
        TabLayout tabs = (TabLayout) home.findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(index).getCustomView().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Logs in through the app's own login screen, as a person would; true once the app holds the login. */
    public static boolean logIn(String mobile, String password) throws Exception {
        LoginStateUtil.logOut(RuntimeEnvironment.getApplication());
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.button).performClick();
        return waitFor(() -> AccountConstant.isLogin(), 10000);
    }

    /** Runs the main looper, letting background work (the network) finish, until the condition holds. */
    public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The next activity the app asked to start, launched as the host would, or null. */
    public static Activity launchNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes a file or folder with all it holds. */
    private static void delete(File f) {
        File[] inside = f.listFiles();
        if (inside != null) {
            for (File i : inside) {
                delete(i);
            }
        }
        f.delete();
    }

    /** The texts a person sees on the screen. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
