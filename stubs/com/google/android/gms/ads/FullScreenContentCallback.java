package com.google.android.gms.ads;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
