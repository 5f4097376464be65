package app.pip;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.d_2;
import d.a.a.a.g;
import d.a.a.a.o;

import billing.internal.PurchaseQuery;
import billing.internal.PurchaseQueryTimeout;
import billing.internal.SkuDetailsResponseListener;

import internal.common.ArraySeq;
import internal.common.BillingLogger;
import internal.common.ImmutableSeq;
import internal.common.SeqConstants;

import java.util.List;
import java.util.concurrent.Future;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final MoreSettingsActivity activity;

    @Override
    public void onSkuDetailsResponse(g billingResult, List<SkuDetails> skuDetailsList) {
        MoreSettingsActivity activity = this.activity;
        if (billingResult.a != 0 || skuDetailsList == null) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            String sku = skuDetails.a();
            String price = skuDetails.b.optString("price");
            if ("right_edge".equals(sku)) {
                activity.skuDetails = skuDetails;
                activity.handler.post(new PriceTextRunnable(activity, price));
            }
        }

        MoreSettingsActivity settings = this.activity;
        d_2 billingClient = settings.billingClient;
        PurchaseUpdateHandler purchasesResponseListener = new PurchaseUpdateHandler(settings);

        g builderFilentQuery;
        d_2 builderClient = (d_2) billingClient;
        if (!builderClient.isReady()) {
            builderFilentQuery = o.l;
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLogger.warn("BillingClient", "Please provide a valid SKU type.");
            builderFilentQuery = o.f;
        } else {
            PurchaseQuery purchaseQuery = new PurchaseQuery(builderClient, "inapp", purchasesResponseListener);
            Future<?> future = builderClient.submitAsync(purchaseQuery, 30000L, new PurchaseQueryTimeout(purchasesResponseListener), builderClient.getHandler());
            if (future == null) {
                builderFilentQuery = builderClient.getUnavailableResult();
            } else {
                return;

            }
        }
        ImmutableSeq<Object> callable = SeqConstants.EMPTY;
        g builderFilentResult = builderFilentQuery;
        List emptyPurchases = ArraySeq.EMPTY;
        purchasesResponseListener.handlePurchases(builderFilentResult, emptyPurchases);
    }

    public SkuDetailsListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
