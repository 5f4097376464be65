package ads.holder;

import ads.interstitial.LoadedInterstitial;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class AdHolder {
    public static LoadedInterstitial interstitialAd;
}
