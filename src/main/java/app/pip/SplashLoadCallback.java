/*
 * Receives the app open ad load result for SplashActivity. A loaded ad is stored on the activity,
 * given a SplashAdCallback and shown at once unless the activity is paused. A failed load cancels
 * pending work on the activity's handler and opens the main activity.
 */
package app.pip;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.soltetro.androidqnavigation.SplashActivity;

// Ad load callback to handle app open ad

public class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.handler.removeCallbacksAndMessages(null);
        activity.openMainActivity();
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        activity.appOpenAd = ad;
        activity.appOpenAd.setFullScreenContentCallback(new SplashAdCallback(this));
        // Show the ad right away unless showing is held back
        try {
            AppOpenAd appOpenAd = activity.appOpenAd;
            // While the activity is paused the ad is only stored; any exception thrown by show is
            // swallowed below.
            if (appOpenAd != null && !activity.isPaused) {
                appOpenAd.show(activity);
            }
        } catch (Exception e) {
        }
    }

    public SplashLoadCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
