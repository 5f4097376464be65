/*
 * Clears the static AdHolder.interstitialAd when the ad is shown, is dismissed or fails to show.
 * An ad held there is therefore used for at most one display attempt.
 */
package app.pip;

import ads.holder.AdHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full screen callback that clears the stored interstitial ad.
 */

public class InterstitialCallback extends FullScreenContentCallback {
    /**
     * The AdLoadCallback argument is not kept.
     */
    public InterstitialCallback(AdLoadCallback adLoadCallback) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdHolder.interstitialAd = null;
    }
}
