/*
 * Robolectric tests of ImageActivity's got-it button: a tap opens accessibility settings aimed at
 * this app's service, then a poll on the main looper must start MainActivity only once
 * MainActivityTest.turnServiceOn has enabled the service, and a pause and resume in between must
 * stop that poll.
 */
package com.soltetro.androidqnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    @Test
    public void gotItOpensServiceSettingsAndPollsUntilServiceIsOn() {
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertFalse(image.getActionBar().isShowing());

        image.findViewById(R.id.buttonGotIt).performClick();
        ShadowActivity shadow = shadowOf(image);
        Intent settings = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        String service = "com.soltetro.androidqnavigation/com.soltetro.androidqnavigation.AndroidQNavigation";
        // The service's full component name travels in the fragment-args bundle under this key.
        assertEquals(service, settings.getBundleExtra(":settings:show_fragment_args").getString(":settings:fragment_args_key"));

        // While the service is off the check runs again every 500 ms after the first 750 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1750));
        // Checks at 750, 1250 and 1750 ms after the tap all find the service off, so nothing has
        // been started yet.
        assertNull(shadow.getNextStartedActivity());

        MainActivityTest.turnServiceOn();
        // The next check, at 2250 ms, is the first to see the service on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent main = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, main.getFlags());
    }

    @Test
    public void returningToTheScreenDropsThePendingCheck() {
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class).setup();
        controller.get().findViewById(R.id.buttonGotIt).performClick();
        // Consumes the settings intent so the final null check sees only what the poll might
        // start.
        shadowOf(controller.get()).getNextStartedActivity();

        // After this, 2 s covers several 500 ms periods with the service on, yet no start is
        // expected.
        controller.pause().resume();
        MainActivityTest.turnServiceOn();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
