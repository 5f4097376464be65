/*
 * Runs an accessibility service that puts two edge overlays on screen and turns swipes on them
 * into global actions: a horizontal swipe always goes back, an up swipe opens recents and a down
 * swipe opens notifications, each only while its setting is on. onCreate builds both overlays and
 * registers a receiver for settings broadcasts, and onServiceConnected shows them, so the overlays
 * exist before any other callback uses them. Each accessibility event looks for the keyboard
 * window and passes its top edge to both overlays' setHeight, or -1 once the keyboard is gone.
 */
package com.soltetro.androidqnavigation;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;

import app.pip.PipCallback;
import app.pip.PipOverlay;

import java.util.List;

public class AndroidQNavigation extends AccessibilityService {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    public WindowManager windowManager;
    /**
     * Replaced in onCreate on API 22 and above, and only read later in onServiceConnected, so
     * onCreate must set it before the overlays are shown.
     */
    public int overlayType = WindowManager.LayoutParams.TYPE_PHONE;
    public PipOverlay rightHandler, leftHandler;
    /**
     * Read by the swipe callbacks at swipe time, so a change from the receiver takes effect
     * without rebuilding the overlays.
     */
    public boolean swipeUpEnabled, swipeDownEnabled;
    public boolean keyboardShown = false;
    public BroadcastReceiver settingsReceiver;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // getWindows needs API 21, so on older versions every event is ignored.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {

            try {
                List<AccessibilityWindowInfo> windowList = getWindows();

                int keyboardTop = -1;
                boolean keyboardFound = false;

                // A null list counts as no keyboard.
                if (windowList != null) {
                    for (int i = 0; i < windowList.size(); i++) {

                        // Only the first input method window is used; its top is in screen pixels,
                        // e.g. a keyboard starting at y=1400 leads to setHeight(1400) on both
                        // sides.
                        if (windowList.get(i).getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                            Rect rect = new Rect();
                            windowList.get(i).getBoundsInScreen(rect);

                            keyboardTop = rect.top;
                            keyboardFound = true;
                            break;
                        }
                    }
                }

                // keyboardShown makes the reset run once when the keyboard goes away, not on every
                // later event.
                if (keyboardFound) {
                    keyboardShown = true;
                    leftHandler.setHeight(keyboardTop);
                    rightHandler.setHeight(keyboardTop);
                } else if (keyboardShown) {
                    keyboardShown = false;

                    leftHandler.setHeight(-1);
                    rightHandler.setHeight(-1);
                }

            } catch (Exception e) {
                // Any failure while reading windows resets both overlays to -1 and clears the
                // flag, as if the keyboard had closed.
                keyboardShown = false;

                leftHandler.setHeight(-1);
                rightHandler.setHeight(-1);
            }
        }
    }

    @Override
    public void onInterrupt() {
    }


    @Override
    public void onCreate() {
        super.onCreate();

        MyApp.loadSettings();
        swipeUpEnabled = MyApp.getSetting("swipeUp", false);
        swipeDownEnabled = MyApp.getSetting("swipeDown", false);

        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1)
            overlayType = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Both overlays get the screen height and width in pixels as read at creation, and
        // identical callbacks, so the two edges act the same.
        leftHandler = new PipOverlay(displayMetrics.heightPixels, displayMetrics.widthPixels, new PipCallback() {
            @Override
            public void onHorizontalSwipe() {
                // Back is not gated by any setting, unlike the vertical swipes.
                performGlobalAction(GLOBAL_ACTION_BACK);
            }

            @Override
            public void onDownSwipe() {
                if (swipeDownEnabled)
                    performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
            }

            @Override
            public void onUpSwipe() {
                if (swipeUpEnabled)
                    performGlobalAction(GLOBAL_ACTION_RECENTS);

            }
        });

        rightHandler = new PipOverlay(displayMetrics.heightPixels, displayMetrics.widthPixels, new PipCallback() {
            @Override
            public void onHorizontalSwipe() {
                performGlobalAction(GLOBAL_ACTION_BACK);
            }

            @Override
            public void onDownSwipe() {
                if (swipeDownEnabled)
                    performGlobalAction(GLOBAL_ACTION_NOTIFICATIONS);
            }

            @Override
            public void onUpSwipe() {
                if (swipeUpEnabled)
                    performGlobalAction(GLOBAL_ACTION_RECENTS);
            }
        });


        // These action strings must match the ones MainActivity broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("leftEdge");
        intentFilter.addAction("rightEdge");
        intentFilter.addAction("areaWidth");
        intentFilter.addAction("swipeUp");
        intentFilter.addAction("swipeDown");
        intentFilter.addAction("showEdgeGlimpse");

        settingsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent != null && intent.getAction() != null) {
                    // Settings are reloaded first because the sender stores the new value before
                    // broadcasting.
                    MyApp.loadSettings();

                    switch (intent.getAction()) {
                        case "swipeUp":
                            swipeUpEnabled = MyApp.getSetting("swipeUp", false);
                            break;

                        case "swipeDown":
                            swipeDownEnabled = MyApp.getSetting("swipeDown", false);
                            break;

                        case "leftEdge":
                            // Defaults (left true, right false) match those in onServiceConnected
                            // and MainActivity, so an unset value gives the same result
                            // everywhere.
                            leftHandler.setVisible(MyApp.getSetting("leftEdge", true));
                            break;

                        case "rightEdge":
                            rightHandler.setVisible(MyApp.getSetting("rightEdge", false));
                            break;

                        case "showEdgeGlimpse":
                            // The glimpse reuses each overlay's current collapsed width, while
                            // areaWidth flashes the width carried in the intent extra, 40 if
                            // absent.
                            leftHandler.flash(leftHandler.collapsedParams.width);
                            rightHandler.flash(rightHandler.collapsedParams.width);
                            break;

                        case "areaWidth":
                            leftHandler.flash(intent.getIntExtra("areaWidth", 40));
                            rightHandler.flash(intent.getIntExtra("areaWidth", 40));
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        // API 33 requires an export flag; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from
        // this app and the system, which covers MainActivity's sendBroadcast calls.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(settingsReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(settingsReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(settingsReceiver);
        super.onDestroy();
    }

    @Override
    public void onServiceConnected() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Both edges share the stored areaWidth (default 40) and anchor at the top of their side;
        // visibility comes from each edge's own setting.
        leftHandler.show(overlayType, windowManager, this, Gravity.TOP | Gravity.LEFT, MyApp.getSetting("areaWidth", 40), MyApp.getSetting("leftEdge", true));
        rightHandler.show(overlayType, windowManager, this, Gravity.TOP | Gravity.RIGHT, MyApp.getSetting("areaWidth", 40), MyApp.getSetting("rightEdge", false));
    }
}
