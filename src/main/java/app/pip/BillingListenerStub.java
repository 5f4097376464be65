package app.pip;

import d.a.a.a.b_2;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

/**
 * Billing callback with no behaviour of its own.
 */
public class BillingListenerStub implements b_2 {
    public BillingListenerStub(MoreSettingsActivity activity) {

    }
}
