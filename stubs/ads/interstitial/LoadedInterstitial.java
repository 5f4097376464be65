package ads.interstitial;

import ads.appopen.OpenAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class LoadedInterstitial extends OpenAd {
}
