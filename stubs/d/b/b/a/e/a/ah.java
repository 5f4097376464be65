package d.b.b.a.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class ah {
    public final AppOpenAd.AppOpenAdLoadCallback a;

    public ah(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        a = callback;
    }
}
