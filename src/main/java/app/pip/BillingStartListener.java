/*
 * Runs when the billing connection setup finishes. On success it posts a status message and asks
 * for the details of the single in-app product "right_edge". The answer goes to a
 * SkuDetailsListener, which then queries purchases. Every early failure is passed straight to that
 * same listener with a null list, which makes it stop, so only a submitted query can lead on to
 * the purchase check.
 */
package app.pip;

import android.text.TextUtils;

import com.android.billingclient.api.BillingClientStateListener;
import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResult;
import d.a.a.a.BillingResults;

import billing.internal.SkuDetailsQuery;
import billing.internal.SkuDetailsTimeout;
import billing.internal.SkuItem;

import internal.common.BillingLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class BillingStartListener implements BillingClientStateListener {
    public final MoreSettingsActivity activity;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than 0 takes the Incompatible branch, and no details query is
        // made.
        if (billingResult.responseCode == 0) {
            // Connected
            MoreSettingsActivity.postOnMainThread(activity, "Connected");
            List<String> skuList = new ArrayList<>();
            skuList.add("right_edge");
            BillingClient billingClient = activity.billingClient;
            SkuDetailsListener skuDetailsResponseListener = new SkuDetailsListener(activity);

            BillingResult result;
            if (!billingClient.isReady()) {
                result = BillingResults.serviceDisconnected;
                // Called synchronously on this thread; the listener returns at once because the
                // list is null.
                skuDetailsResponseListener.onSkuDetailsResponse(result, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                result = BillingResults.developerErrorThird;
                skuDetailsResponseListener.onSkuDetailsResponse(result, null);
            }
            else {
                ArrayList<SkuItem> skuItems = new ArrayList<>();
                int size = skuList.size();
                int i = 0;
                // An empty SKU throws instead of being skipped, so nothing is submitted for the
                // whole list.
                while (i < size) {
                    String sku = skuList.get(i);
                    i++;
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuItems.add(new SkuItem(sku));
                }

                // The query runs asynchronously with a 30000 ms limit, and on timeout
                // SkuDetailsTimeout reports to the same listener. A null future means nothing was
                // scheduled, so the failure is reported here instead.
                Future<?> future = billingClient.submitAsync(new SkuDetailsQuery(billingClient, "inapp", skuItems, skuDetailsResponseListener), 30000L, new SkuDetailsTimeout(skuDetailsResponseListener), billingClient.getHandler());
                if (future == null) {
                    result = billingClient.getUnavailableResult();
                    skuDetailsResponseListener.onSkuDetailsResponse(result, null);
                }

            }
        } else {
            // Incompatible
            MoreSettingsActivity.postOnMainThread(activity, "Incompatible");
        }
    }

    public BillingStartListener(MoreSettingsActivity activity) {
        this.activity = activity;
    }
}
