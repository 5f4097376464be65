package com.google.android.gms.ads;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class LoadAdError {
    public final String message;

    /**
     * Not an AdError here and has no code or domain, unlike Mobile Ads.
     */
    public LoadAdError(String message) {
        this.message = message;
    }
}
