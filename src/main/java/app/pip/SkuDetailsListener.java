package app.pip;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResult;
import d.a.a.a.BillingResults;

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
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        MoreSettingsActivity activity = this.activity;
        if (billingResult.responseCode != 0 || skuDetailsList == null) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            String sku = skuDetails.getSku();
            String price = skuDetails.mParsedJson.optString("price");
            if ("right_edge".equals(sku)) {
                activity.skuDetails = skuDetails;
                activity.handler.post(new PriceTextRunnable(activity, price));
            }
        }

        MoreSettingsActivity settings = this.activity;
        BillingClient billingClient = settings.billingClient;
        PurchaseUpdateHandler purchasesResponseListener = new PurchaseUpdateHandler(settings);

        BillingResult builderFilentQuery;
        BillingClient builderClient = (BillingClient) billingClient;
        if (!builderClient.isReady()) {
            builderFilentQuery = BillingResults.serviceDisconnected;
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLogger.warn("BillingClient", "Please provide a valid SKU type.");
            builderFilentQuery = BillingResults.developerErrorThird;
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
        BillingResult builderFilentResult = builderFilentQuery;
        List emptyPurchases = ArraySeq.EMPTY;
        purchasesResponseListener.handlePurchases(builderFilentResult, emptyPurchases);
    }

    public SkuDetailsListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
