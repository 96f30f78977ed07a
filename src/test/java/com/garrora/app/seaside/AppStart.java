package com.garrora.app.seaside;

import android.app.Activity;

import com.garrora.app.seaside.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The start: the host's part and no more. It runs stubs/server on this machine, launches the
 * manifest's launcher activity and prints each screen the app moves on to by itself.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void host() throws Exception {
        System.out.println("stubs/server at " + AppTestSupport.ensureServer());
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 5 && screen != null; i++) {
            System.out.println("screen: " + screen.getClass().getName() + " " + AppTestSupport.visibleTexts(screen));
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            AppTestSupport.waitFor(() -> false, 1500);
            screen = AppTestSupport.launchNext();
        }
    }
}
