/*
 * Billing callback built from the settings activity; it keeps no reference to it and defines no
 * behaviour.
 */
package app.pip;

import d.a.a.a.BillingCallbacks;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

/**
 * Billing callback with no behaviour of its own.
 */
public class BillingListenerStub implements BillingCallbacks {
    public BillingListenerStub(MoreSettingsActivity activity) {

    }
}
