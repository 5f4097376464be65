package billing.internal;

import com.android.billingclient.api.SkuDetails;

import d.a.a.a.g;

import java.util.List;

/** Play Billing stand-in (the billing library is not served here). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(g result, List<SkuDetails> skuDetailsList);
}
