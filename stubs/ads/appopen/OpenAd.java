package ads.appopen;

import android.app.Activity;

import ads.FullScreenCallback;
import ads.LoadError;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class OpenAd {
    public FullScreenCallback contentCallback;

    public void setContentCallback(FullScreenCallback callback) {
        contentCallback = callback;
    }

    /** Shows the ad: the content callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShown();
            contentCallback.onAdDismissed();
        }
    }

    public abstract static class LoadCallback {
        public void onLoadFailed(LoadError error) {
        }

        public void onLoaded(Object ad) {
        }
    }
}
