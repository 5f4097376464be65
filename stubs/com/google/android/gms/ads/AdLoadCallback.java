package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }

    /** Answers a full-screen ad load on the main looper: no ad could be loaded. */
    public static void noFill(final AdLoadCallback<?> callback) {
        // Absent from Mobile Ads; posts a failed load on the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new LoadAdError("No ad could be loaded: no ad server is reachable."));
            }
        });
    }
}
