package d.b.b.a.a.x;

import android.app.Activity;
import android.util.Log;

import ads.holder.AdHolder;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class a {
    public static void f(Object object, String message) {
        if (object == null)
            throw new NullPointerException(message);
    }

    public static void V3(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    /** Shows the held interstitial, if one is loaded. */
    public static void E(Activity activity) {
        if (AdHolder.interstitialAd != null)
            AdHolder.interstitialAd.show(activity);
    }
}
