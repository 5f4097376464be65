/*
 * Passed by launchBillingFlow as the purchase call's time-out action, so it runs on the client's
 * main-thread handler just before that call is cancelled.
 */
package d.a.a.a;

import app.pip.BillingListenerStub;

/**
 * The cast fails with ClassCastException unless the listener is a BillingListenerStub.
 */
public final class PurchaseFlowTimeout implements Runnable {
    public final BillingCallbacks listener;

    @Override
    public final void run() {
        ((BillingListenerStub) listener).getClass();
    }

    public PurchaseFlowTimeout(BillingCallbacks listener) {
        this.listener = listener;
    }
}
