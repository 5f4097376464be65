package ads;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public abstract class FullScreenCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }
}
