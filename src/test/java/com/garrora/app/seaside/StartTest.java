/*
 * Robolectric tests of the splash's choice of next screen. splashMovesOn runs the splash, lets
 * three seconds of main-looper time pass, requires it to finish and returns the intent it started.
 * After freshStart no version is stored, and the splash leads to the guide, whose start button
 * opens the tab home and stores the version; when the version is stored beforehand, the splash
 * goes straight to the tab home.
 */
package com.garrora.app.seaside;

import android.app.Activity;
import android.content.Intent;

import com.garrora.app.seaside.activity.GuideActivity;
import com.garrora.app.seaside.activity.NewTabActivity;
import com.garrora.app.seaside.activity.SplashActivity;
import com.garrora.app.seaside.util.LoginStateUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void host() throws Exception {
        AppTestSupport.ensureServer();
    }

    @Before
    public void freshStart() throws Exception {
        AppTestSupport.freshStart();
    }

    private Intent splashMovesOn() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The splash must finish and not stay behind the screen it opens.
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newVersionOpensGuideWhoseButtonOpensTabsAndStoresTheVersion() {
        Intent next = splashMovesOn();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.start).performClick();
        assertEquals(NewTabActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Tapping start must store the version, so the next launch skips the guide.
        assertFalse(LoginStateUtil.isNewVersion(guide));
    }

    @Test
    public void knownVersionOpensTheTabs() {
        LoginStateUtil.storeUserVersion(RuntimeEnvironment.getApplication());
        assertEquals(NewTabActivity.class.getName(), splashMovesOn().getComponent().getClassName());
    }
}
