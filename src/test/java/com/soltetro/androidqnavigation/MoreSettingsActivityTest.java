/*
 * Robolectric tests of MoreSettingsActivity against StoreService, whose static listing, purchases
 * and answerDelay a test sets before the screen opens and resetStore clears afterwards. The
 * billing client runs its connection, details and purchases queries on a ThreadPoolExecutor, so
 * open waits for three finished tasks while pumping the main looper that carries their answers.
 * The tests cover saved and broadcast settings, the right_edge product when unbought, held and
 * pending, and a store too slow to connect.
 */
package com.soltetro.androidqnavigation;

import static android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_RECENTS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import billing.internal.StoreService;
import d.a.a.a.BillingFlowParams;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingsActivityTest {
    @After
    public void resetStore() {
        // These fields are static, so without this reset one test's listing, purchases or delay
        // would carry over into the next.
        StoreService.listing.clear();
        StoreService.purchases.clear();
        StoreService.answerDelay = 0;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 polls 10 ms apart, about 5 s in all, each idling the main looper so that
        // answers posted from worker threads arrive; the assert after the loop fails the test if
        // done never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen and waits until connection, details and purchases queries have all run. */
    static MoreSettingsActivity open() throws InterruptedException {
        MoreSettingsActivity a = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        ThreadPoolExecutor store = (ThreadPoolExecutor) a.billingClient.executor;
        await(() -> store.getCompletedTaskCount() == 3);
        // await can stop as soon as the count reaches 3, with no idle after that task finished, so
        // this runs whatever the task posted.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void screenSavesAndBroadcastsSettingsAndNavigates() throws Exception {
        // commit() writes at once, so the screen reads swipeDown as true when it opens.
        MyApp.preferences.edit().putBoolean("swipeDown", true).commit();
        AndroidQNavigation service = Robolectric.setupService(AndroidQNavigation.class);
        service.onServiceConnected();
        MoreSettingsActivity a = open();
        assertFalse(a.swipeUpCheckBox.isChecked());
        assertTrue(a.swipeDownCheckBox.isChecked());
        assertEquals(40, a.areaWidthSeekBar.getProgress());

        a.swipeUpCheckBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApp.preferences.getBoolean("swipeUp", false));
        // With swipeUp now saved, this drag is expected to trigger the recents action.
        AndroidQNavigationTest.drag(service.leftHandler, 0, -100);
        assertTrue(shadowOf(service).getGlobalActionsPerformed().contains(GLOBAL_ACTION_RECENTS));

        a.areaWidthSeekBar.setProgress(25);
        // Calling setProgress from code still calls the seek bar's change listener, so the
        // broadcast comes with no touch; the first areaWidth broadcast must carry 25.
        Intent width = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "areaWidth".equals(i.getAction())).findFirst().get();
        assertEquals(25, width.getIntExtra("areaWidth", 0));

        a.findViewById(R.id.textViewRunInBackground).performClick();
        assertEquals(RunInBackgroundActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void unpurchasedShowsPriceAndTapIsAnsweredUnpaid() throws Exception {
        // Only ids present in listing get details back; the price in this JSON is what the button
        // should read.
        StoreService.listing.put("right_edge", "{\"productId\":\"right_edge\",\"price\":\"$1.99\"}");
        MoreSettingsActivity a = open();
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals("$1.99", a.swipeDownButton.getText().toString());

        a.swipeDownButton.performClick();
        // Idling lets the tap's work finish; because the store answers every purchase UNPAID, the
        // box stays hidden and rightEdgePurchased stays false.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.swipeDownCheckBox.getVisibility());
        assertFalse(a.rightEdgePurchased);
        BillingFlowParams params = new BillingFlowParams();
        params.skuDetailsList = new ArrayList<>();
        params.skuDetailsList.add(a.skuDetails);
        assertEquals(StoreService.UNPAID, a.billingClient.launchBillingFlow(params).responseCode);
    }

    @Test
    public void heldPurchaseUnlocksSwipeDown() throws Exception {
        StoreService.purchases.add("{\"productId\":\"right_edge\",\"purchaseState\":1}");
        MoreSettingsActivity a = open();
        assertEquals(View.VISIBLE, a.swipeDownCheckBox.getVisibility());
        assertEquals(View.GONE, a.swipeDownButton.getVisibility());
        assertTrue(MyApp.preferences.getBoolean("rightEdgePurchased", false));
    }

    @Test
    public void pendingPurchaseDisablesButton() throws Exception {
        StoreService.purchases.add("{\"productId\":\"right_edge\",\"purchaseState\":4}");
        MoreSettingsActivity a = open();
        assertEquals("Pending", a.swipeDownButton.getText().toString());
        assertFalse(a.swipeDownButton.isEnabled());
        assertEquals(View.GONE, a.swipeDownCheckBox.getVisibility());
    }

    @Test
    public void storeTooSlowTimesOutAsIncompatible() {
        StoreService.answerDelay = 60000;
        MoreSettingsActivity a = Robolectric.buildActivity(MoreSettingsActivity.class).setup().get();
        // 31 s of looper time is far short of the 60 s answers, so the Incompatible toast can only
        // come from a time-out; open() is not used because its tasks would not finish within its
        // wait.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals("Incompatible", ShadowToast.getTextOfLatestToast());
        assertFalse(a.billingClient.isReady());
    }
}
