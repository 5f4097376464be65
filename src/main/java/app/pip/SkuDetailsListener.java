/*
 * Handles the product details answer from BillingStartListener. It stores the right_edge details
 * in the activity, posts their price to the button, and then starts an asynchronous in-app
 * purchase query whose results go to a PurchaseUpdateHandler. If the query can't be submitted, the
 * failure goes straight to that handler on this thread.
 */
package app.pip;

import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResult;
import d.a.a.a.BillingResults;

import billing.internal.PurchaseQuery;
import billing.internal.PurchaseQueryTimeout;

import internal.common.ArraySeq;
import internal.common.BillingLogger;

import java.util.List;
import java.util.concurrent.Future;

public class SkuDetailsListener implements SkuDetailsResponseListener {
    public final MoreSettingsActivity activity;

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed answer or a null list ends the chain here, so no purchase query is made.
        if (billingResult.responseCode != 0 || skuDetailsList == null) {
            return;
        }
        for (SkuDetails skuDetails : skuDetailsList) {
            String sku = skuDetails.getSku();
            String price = skuDetails.mParsedJson.optString("price");
            // Only the right_edge entry is stored and shown.
            if ("right_edge".equals(sku)) {
                activity.skuDetails = skuDetails;
                activity.handler.post(new PriceTextRunnable(activity, price));
            }
        }

        BillingClient billingClient = activity.billingClient;
        PurchaseUpdateHandler purchasesResponseListener = new PurchaseUpdateHandler(activity);

        BillingResult result;
        if (!billingClient.isReady()) {
            result = BillingResults.serviceDisconnected;
        } else if (TextUtils.isEmpty("inapp")) {
            BillingLogger.warn("BillingClient", "Please provide a valid SKU type.");
            result = BillingResults.developerErrorThird;
        } else {
            PurchaseQuery purchaseQuery = new PurchaseQuery(billingClient, "inapp", purchasesResponseListener);
            // Uses the same 30000 ms limit as the details query; on timeout PurchaseQueryTimeout
            // reports to the handler.
            Future<?> future = billingClient.submitAsync(purchaseQuery, 30000L, new PurchaseQueryTimeout(purchasesResponseListener), billingClient.getHandler());
            if (future == null) {
                result = billingClient.getUnavailableResult();
            } else {
                // The query was submitted and will deliver its results later, so the fallback call
                // below must be skipped.
                return;

            }
        }
        // Reached only when the query wasn't submitted. handlePurchases looks at the list only if
        // the result code is 0.
        purchasesResponseListener.handlePurchases(result, ArraySeq.EMPTY);
    }

    public SkuDetailsListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
