/*
 * Robolectric tests of SplashActivity's two ways to MainActivity, a time-out when no ad loads and
 * the first resume after an app-open ad is shown, each expected to start it exactly once.
 */
package com.soltetro.androidqnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import com.google.android.gms.ads.appopen.AppOpenAd;
import app.pip.SplashLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherOpensMainScreenOnceWhenNoAdLoads() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.soltetro.androidqnavigation");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // 7 s runs past the 6 s time-out that the second test names.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        ShadowActivity shadow = shadowOf(splash);
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // A second null start rules out MainActivity being opened twice.
        assertNull(shadow.getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAdIsShownAndTheNextResumeOpensMainScreenOnce() {
        // Built only through start, with onResume called by hand so the test controls each resume;
        // message 0 on handler is the pending time-out.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().start().get();
        splash.onResume();
        assertTrue(splash.handler.hasMessages(0));

        new SplashLoadCallback(splash).onAdLoaded(new AppOpenAd());
        assertNull(splash.appOpenAd);
        assertFalse("the 6 s time-out is dropped once the ad shows", splash.handler.hasMessages(0));

        // The ad is in front: the splash pauses and waits.
        splash.onPause();
        // With the time-out removed and the splash paused, nothing starts within 7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.onResume();
        // The second resume must not open MainActivity again.
        splash.onResume();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
