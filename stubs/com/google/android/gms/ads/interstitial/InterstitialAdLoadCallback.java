package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
