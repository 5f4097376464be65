package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class AppOpenAd {
    public FullScreenContentCallback contentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad: the content callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        // Both callbacks fire at once with no screen; Mobile Ads dismisses only when the user
        // closes the ad.
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            contentCallback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
