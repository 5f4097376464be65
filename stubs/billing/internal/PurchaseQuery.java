package billing.internal;

import app.pip.PurchaseUpdateHandler;

import com.android.billingclient.api.Purchase;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Play Billing stand-in (the billing library is not served here): asks the store for the purchases it holds. */
public class PurchaseQuery implements Callable<Void> {
    public final BillingClient client;
    public final String type;
    public final PurchaseUpdateHandler listener;

    public PurchaseQuery(BillingClient client, String type, PurchaseUpdateHandler listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<Purchase> purchases = new ArrayList<>();
        for (String json : client.service.getPurchases(type))
            purchases.add(new Purchase(json));
        listener.handlePurchases(BillingResults.ok, purchases);
        return null;
    }
}
