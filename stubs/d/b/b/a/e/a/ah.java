package d.b.b.a.e.a;

import ads.appopen.OpenAd;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class ah {
    public final OpenAd.LoadCallback a;

    public ah(OpenAd.LoadCallback callback, String adUnitId) {
        a = callback;
    }
}
