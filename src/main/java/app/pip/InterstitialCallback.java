package app.pip;

import ads.FullScreenCallback;
import ads.ShowError;
import ads.holder.AdHolder;

/**
 * Full screen callback that clears the stored interstitial ad.
 */

public class InterstitialCallback extends FullScreenCallback {
    public InterstitialCallback(AdLoadCallback adLoadCallback) {
    }

    @Override
    public void onAdDismissed() {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShow(ShowError adError) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onAdShown() {
        AdHolder.interstitialAd = null;
    }
}
