package com.android.billingclient.api;

import d.a.a.a.BillingResult;

import java.util.List;

/** Play Billing stand-in (the billing library is not served here). */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetailsList);
}
