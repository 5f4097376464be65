/*
 * Keeps the most recently loaded interstitial ad in the static AdHolder.interstitialAd field, or
 * null after a failed load. Each loaded ad gets an InterstitialCallback, which clears the field
 * again once that ad is used.
 */
package app.pip;

import ads.holder.AdHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback that stores the loaded interstitial ad and attaches its full screen callback.
 */

public class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        (AdHolder.interstitialAd = ad).setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
