package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Mobile Ads stand-in: no ad server is reachable here, so no ad is ever filled or shown. */
public class AdView extends View {
    /**
     * loadAd does nothing; Mobile Ads would fetch a banner.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the banner. */
    public void destroy() {
    }

    /** Loads a banner for the request: none comes. */
    public void loadAd(AdRequest request) {
    }
}
