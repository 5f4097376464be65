package com.android.billingclient.api;

import d.a.a.a.BillingResult;

/** Play Billing stand-in (the billing library is not served here). */
public interface BillingClientStateListener {
    /**
     * Play Billing's listener also declares onBillingServiceDisconnected, which is absent here.
     */
    void onBillingSetupFinished(BillingResult result);
}
