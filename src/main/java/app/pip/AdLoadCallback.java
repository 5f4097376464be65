package app.pip;

import ads.LoadError;
import ads.holder.AdHolder;
import ads.interstitial.InterstitialLoadCallback;
import ads.interstitial.LoadedInterstitial;

/**
 * Load callback that stores the loaded interstitial ad and attaches its full screen callback.
 */

public class AdLoadCallback extends InterstitialLoadCallback {
    @Override
    public void onLoadFailed(LoadError error) {
        AdHolder.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object ad) {
        (AdHolder.interstitialAd = (LoadedInterstitial) ad).setContentCallback(new InterstitialCallback(this));
    }
}
