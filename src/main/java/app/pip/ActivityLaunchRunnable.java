/*
 * Waits until the app's accessibility service is enabled, then brings MainActivity forward from an
 * ImageActivity. It checks once per run and, while the check fails, reposts itself on the
 * activity's delayHandler, so it polls every 500 ms without blocking.
 */
package app.pip;

import android.content.Intent;

import com.soltetro.androidqnavigation.ImageActivity;
import com.soltetro.androidqnavigation.MainActivity;
import com.soltetro.androidqnavigation.MyApp;

public class ActivityLaunchRunnable implements Runnable {
    public final ImageActivity activity;

    @Override
    public void run() {
        if (MyApp.isAccessibilityServiceEnabled(activity.getApplicationContext(), activity.getPackageName())) {
            // Start main activity
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        } else {
            // The same instance is reposted, so the polling ends only when the check succeeds.
            activity.delayHandler.postDelayed(this, 500);
        }
    }

    public ActivityLaunchRunnable(ImageActivity activity) {
        this.activity = activity;
    }
}
