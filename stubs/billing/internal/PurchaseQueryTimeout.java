package billing.internal;

import app.pip.PurchaseUpdateHandler;

import d.a.a.a.BillingResults;

import internal.common.ArraySeq;

/** Play Billing stand-in (the billing library is not served here): answers a purchases query that took too long. */
public class PurchaseQueryTimeout implements Runnable {
    public final PurchaseUpdateHandler listener;

    public PurchaseQueryTimeout(PurchaseUpdateHandler listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.handlePurchases(BillingResults.serviceTimeout, ArraySeq.EMPTY);
    }
}
