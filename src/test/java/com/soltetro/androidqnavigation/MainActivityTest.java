/*
 * Robolectric tests of MainActivity's toggles, plus two helpers that other test classes reuse:
 * turnServiceOn marks the accessibility service enabled in secure settings, and broadcasts lists
 * the actions the application has sent. The tests expect the edge controls to stay disabled while
 * the service is off, edge taps to be saved and broadcast once it is on, and a held interstitial
 * to be used up only by a pressed tap.
 */
package com.soltetro.androidqnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ads.holder.AdHolder;
import app.pip.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static void turnServiceOn() {
        // Entries are colon-separated, and this app's entry comes second and in short form, so the
        // screen's check must find it there.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "other.app/.Service:com.soltetro.androidqnavigation/.AndroidQNavigation");
    }

    static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        // Robolectric records every broadcast sent during this test, so contains() also sees those
        // sent during setup.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            actions.add(intent.getAction());
        return actions;
    }

    @After
    public void clearAd() {
        // AdHolder.interstitialAd is static, so clearing it keeps one test's ad from reaching the
        // next.
        AdHolder.interstitialAd = null;
    }

    @Test
    public void serviceOffLeavesEdgeControlsDisabled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertFalse(main.accessibilityToggle.isChecked());
        assertFalse(main.leftEdgeToggle.isEnabled());
        assertFalse(main.rightEdgeToggle.isEnabled());
        assertFalse(main.moreSettingsLayout.isEnabled());
        assertTrue(broadcasts().contains("showEdgeGlimpse"));

        main.accessibilityToggle.performClick();
        assertEquals(ImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceOnShowsSavedEdgesAndTapsSaveAndBroadcast() {
        turnServiceOn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(main.accessibilityToggle.isChecked());
        assertTrue(main.leftEdgeToggle.isEnabled() && main.rightEdgeToggle.isEnabled() && main.moreSettingsLayout.isEnabled());
        assertTrue(main.leftEdgeToggle.isChecked());
        assertFalse(main.rightEdgeToggle.isChecked());

        main.rightEdgeToggle.performClick();
        // Called before reading, so getSetting reflects what the tap saved.
        MyApp.loadSettings();
        assertTrue(MyApp.getSetting("rightEdge", false));
        assertTrue(broadcasts().contains("rightEdge"));

        main.moreSettingsLayout.performClick();
        assertEquals(MoreSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyARealTapOnAnEdgeBoxShowsTheHeldInterstitial() {
        turnServiceOn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Hands the app's load callback a new ad as if loading had succeeded; AdHolder is then
        // expected to hold it.
        new AdLoadCallback().onAdLoaded(new InterstitialAd());

        // A setChecked from code, with no press, must leave the ad held.
        main.leftEdgeToggle.setChecked(false);
        assertTrue(AdHolder.interstitialAd != null);

        // Marking the box pressed first makes the click count as a real tap.
        main.leftEdgeToggle.setPressed(true);
        main.leftEdgeToggle.performClick();
        assertNull(AdHolder.interstitialAd);
        assertTrue(main.leftEdgeToggle.isChecked());
    }
}
