package app.pip;

import ads.FullScreenCallback;

// Full screen content callback to handle app open ad
public class SplashAdCallback extends FullScreenCallback {
    public final SplashLoadCallback owner;

    @Override
    public void onAdDismissed() {
        owner.activity.appOpenAd = null;
    }

    @Override
    public void onAdShown() {
        owner.activity.appOpenAd = null;
        owner.activity.handler.removeCallbacksAndMessages(null);
    }

    public SplashAdCallback(SplashLoadCallback splashLoadCallback) {
        owner = splashLoadCallback;
    }
}
