package billing.internal;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Play Billing stand-in (the billing library is not served here): asks the store for the products' details. */
public class SkuDetailsQuery implements Callable<Void> {
    public final BillingClient client;
    public final String type;
    public final List<SkuItem> items;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsQuery(BillingClient client, String type, List<SkuItem> items, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<String> skus = new ArrayList<>();
        for (SkuItem item : items)
            skus.add(item.sku);
        List<SkuDetails> details = new ArrayList<>();
        for (String json : client.service.getSkuDetails(type, skus))
            details.add(new SkuDetails(json));
        listener.onSkuDetailsResponse(BillingResults.ok, details);
        return null;
    }
}
