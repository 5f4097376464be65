/*
 * Drives the AndroidQNavigation accessibility service under Robolectric. Each test connects the
 * service and then checks its two PipOverlay strips: the window views and sizes taken from saved
 * settings, drag gestures turned into global actions, strip height cut at an on-screen keyboard,
 * and the settings broadcasts. Settings are changed with MyApp.putSetting and then applied by a
 * broadcast or a fresh connect().
 */
package com.soltetro.androidqnavigation;

import static android.accessibilityservice.AccessibilityService.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import app.pip.PipOverlay;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AndroidQNavigationTest {
    private AndroidQNavigation service;

    /**
     * Can run again within a test; each call builds a new service that reads the settings saved so
     * far.
     */
    private AndroidQNavigation connect() {
        service = Robolectric.setupService(AndroidQNavigation.class);
        service.onServiceConnected();
        return service;
    }

    /** Down at (20, 200), one move by (dx, dy), up; the handle shows only while touching. */
    static void drag(PipOverlay pip, float dx, float dy) {
        pip.collapsedView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 200, 0));
        pip.collapsedView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20 + dx, 200 + dy, 0));
        assertEquals(View.VISIBLE, pip.handleView.getVisibility());
        pip.collapsedView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 20 + dx, 200 + dy, 0));
        assertEquals(View.GONE, pip.handleView.getVisibility());
    }

    private void send(Intent intent) {
        service.sendBroadcast(intent);
        // Broadcast receivers run on the main looper, so it is idled before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingAddsBothEdgesAsSaved() {
        connect();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
        for (PipOverlay pip : Arrays.asList(service.leftHandler, service.rightHandler)) {
            assertTrue(views.contains(pip.collapsedView) && views.contains(pip.handleView));
            // 40 is the areaWidth default, also used by MoreSettingsActivity.
            assertEquals(40, pip.collapsedParams.width);
        }
        // With nothing saved, only the left strip shows; after the second connect(), the saved
        // edges and width take over.
        assertEquals(View.VISIBLE, service.leftHandler.collapsedView.getVisibility());
        assertEquals(View.GONE, service.rightHandler.collapsedView.getVisibility());

        MyApp.putSetting("areaWidth", 64);
        MyApp.putSetting("leftEdge", false);
        MyApp.putSetting("rightEdge", true);
        connect();
        assertEquals(64, service.rightHandler.collapsedParams.width);
        assertEquals(View.GONE, service.leftHandler.collapsedView.getVisibility());
        assertEquals(View.VISIBLE, service.rightHandler.collapsedView.getVisibility());
    }

    @Test
    public void dragsPerformBackAndSwitchedOnVerticalActions() {
        connect();
        PipOverlay left = service.leftHandler;
        // Of these four drags only one back action results, because vertical drags act only once
        // their switches are on.
        drag(left, 100, 0);
        drag(left, 0, -100);
        drag(left, 0, 100);
        drag(left, 10, -10);
        assertEquals(Arrays.asList(GLOBAL_ACTION_BACK), shadowOf(service).getGlobalActionsPerformed());

        service.swipeUpEnabled = service.swipeDownEnabled = true;
        // With both switches on, an upward drag opens recents and a downward one opens
        // notifications.
        drag(left, 0, -100);
        drag(left, 0, 100);
        assertEquals(Arrays.asList(GLOBAL_ACTION_BACK, GLOBAL_ACTION_RECENTS, GLOBAL_ACTION_NOTIFICATIONS),
                shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void stripsEndAtKeyboardTopAndResetWithout() {
        connect();
        AccessibilityWindowInfo ime = AccessibilityWindowInfo.obtain();
        shadowOf(ime).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
        // The keyboard's top edge is at y = 300, so the strips end there; with no keyboard window,
        // or with a list holding only null, they return to the full screenHeight.
        shadowOf(ime).setBoundsInScreen(new Rect(0, 300, 320, 470));
        int full = service.leftHandler.screenHeight;
        List<List<AccessibilityWindowInfo>> lists = Arrays.asList(
                Arrays.asList(ime), Collections.emptyList(), Arrays.asList(ime), Collections.singletonList(null));
        int[] heights = {300, full, 300, full};
        // Heights alternate 300, full, 300, full, so each reset is followed by a new cut and the
        // null entry is also handled.
        for (int i = 0; i < heights.length; i++) {
            shadowOf(service).setWindows(lists.get(i));
            service.onAccessibilityEvent(AccessibilityEvent.obtain());
            assertEquals(heights[i], service.leftHandler.collapsedParams.height);
            assertEquals(heights[i], service.rightHandler.collapsedParams.height);
        }
    }

    @Test
    public void settingsBroadcastsReachTheStrips() {
        connect();
        MyApp.putSetting("leftEdge", false);
        MyApp.putSetting("rightEdge", true);
        MyApp.putSetting("swipeUp", true);
        MyApp.putSetting("swipeDown", true);
        // These broadcasts carry no extras, so the strips and switches must take their values from
        // the saved settings.
        for (String action : new String[] {"leftEdge", "rightEdge", "swipeUp", "swipeDown"})
            send(new Intent(action));
        assertEquals(View.GONE, service.leftHandler.collapsedView.getVisibility());
        assertEquals(View.VISIBLE, service.rightHandler.collapsedView.getVisibility());
        assertTrue(service.swipeUpEnabled && service.swipeDownEnabled);

        int accent = service.getResources().getColor(R.color.colorAccent);
        List<PipOverlay> both = Arrays.asList(service.leftHandler, service.rightHandler);
        send(new Intent("showEdgeGlimpse"));
        for (PipOverlay pip : both) {
            // showEdgeGlimpse makes both strips 0.7 opaque in the accent colour; after one second
            // of looper time they fall back to 0.01.
            assertEquals(0.7f, pip.collapsedParams.alpha, 0.001);
            assertEquals(accent, ((ColorDrawable) pip.collapsedView.getBackground()).getColor());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (PipOverlay pip : both)
            assertEquals(0.01f, pip.collapsedParams.alpha, 0.001);

        // Unlike the other settings, areaWidth is applied from the extra without being saved
        // first.
        send(new Intent("areaWidth").putExtra("areaWidth", 90));
        for (PipOverlay pip : both)
            assertEquals(90, pip.collapsedParams.width);
    }
}
