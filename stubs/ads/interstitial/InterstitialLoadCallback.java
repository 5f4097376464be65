package ads.interstitial;

import ads.appopen.OpenAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public abstract class InterstitialLoadCallback extends OpenAd.LoadCallback {
}
