package billing.internal;

import com.android.billingclient.api.SkuDetails;

import d.a.a.a.d_2;
import d.a.a.a.o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Play Billing stand-in (the billing library is not served here): asks the store for the products' details. */
public class SkuDetailsQuery implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final List<SkuItem> items;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsQuery(d_2 client, String type, List<SkuItem> items, SkuDetailsResponseListener listener) {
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
        for (String json : client.f.getSkuDetails(type, skus))
            details.add(new SkuDetails(json));
        listener.onSkuDetailsResponse(o.k, details);
        return null;
    }
}
