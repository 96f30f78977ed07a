package com.garrora.app.seaside;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.app.seaside.activity.account.LoginActivity;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.util.LoginStateUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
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
