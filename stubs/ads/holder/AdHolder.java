package ads.holder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class AdHolder {
    public static InterstitialAd interstitialAd;
}
