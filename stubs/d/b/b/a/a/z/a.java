package d.b.b.a.a.z;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.LoadError;
import ads.appopen.OpenAd;
import ads.interstitial.InterstitialLoadCallback;
import d.b.b.a.a.f;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class a {
    /** Loads an interstitial ad. */
    public static void a(Context context, String adUnitId, f request, InterstitialLoadCallback callback) {
        noFill(callback);
    }

    /** Answers a full-screen ad load on the main looper: no ad could be loaded. */
    public static void noFill(final OpenAd.LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed(new LoadError("No ad could be loaded: no ad server is reachable."));
            }
        });
    }
}
