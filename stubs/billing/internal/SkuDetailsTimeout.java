package billing.internal;

import com.android.billingclient.api.SkuDetailsResponseListener;

import d.a.a.a.BillingResults;

/** Play Billing stand-in (the billing library is not served here): answers a details query that took too long. */
public class SkuDetailsTimeout implements Runnable {
    public final SkuDetailsResponseListener listener;

    public SkuDetailsTimeout(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResults.serviceTimeout, null);
    }
}
