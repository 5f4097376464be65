package billing.internal;

/** Play Billing stand-in (the billing library is not served here): one product id of a details query. */
public class SkuItem {
    public final String sku;

    public SkuItem(String sku) {
        this.sku = sku;
    }
}
