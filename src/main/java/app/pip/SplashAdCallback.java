/*
 * Drops the splash activity's reference to its app open ad once the ad has been shown or
 * dismissed, so the activity no longer holds a used ad.
 */
package app.pip;

import com.google.android.gms.ads.FullScreenContentCallback;

// Full screen content callback to handle app open ad
public class SplashAdCallback extends FullScreenContentCallback {
    public final SplashLoadCallback owner;

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.activity.appOpenAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.activity.appOpenAd = null;
        // Also removes everything pending on the activity's handler as soon as the ad is on
        // screen.
        owner.activity.handler.removeCallbacksAndMessages(null);
    }

    public SplashAdCallback(SplashLoadCallback splashLoadCallback) {
        owner = splashLoadCallback;
    }
}
