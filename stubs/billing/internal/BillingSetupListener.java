package billing.internal;

import d.a.a.a.BillingResult;

/** Play Billing stand-in (the billing library is not served here). */
public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult result);
}
