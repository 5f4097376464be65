package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
/** Shown the way the app-open ad stand-in is. */
public class InterstitialAd extends AppOpenAd {
    /** Loads an interstitial ad. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always reports no fill; Mobile Ads requests a real ad.
        AdLoadCallback.noFill(callback);
    }
}
