package billing.internal;

import com.android.billingclient.api.SkuDetails;

import d.a.a.a.BillingResult;

import java.util.List;

/** Play Billing stand-in (the billing library is not served here). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
