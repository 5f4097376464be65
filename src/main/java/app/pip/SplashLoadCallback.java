package app.pip;

import ads.LoadError;
import ads.appopen.OpenAd;

import com.soltetro.androidqnavigation.SplashActivity;

// Ad load callback to handle app open ad

public class SplashLoadCallback extends OpenAd.LoadCallback {
    public final SplashActivity activity;

    @Override
    public void onLoadFailed(LoadError error) {
        activity.handler.removeCallbacksAndMessages(null);
        activity.openMainActivity();
    }

    @Override
    public void onLoaded(Object ad) {
        activity.appOpenAd = (OpenAd) ad;
        activity.appOpenAd.setContentCallback(new SplashAdCallback(this));
        // Show the ad right away unless showing is held back
        try {
            OpenAd appOpenAd = activity.appOpenAd;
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
