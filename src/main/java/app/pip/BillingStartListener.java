package app.pip;

import android.text.TextUtils;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.BillingClient;
import d.a.a.a.BillingResult;
import d.a.a.a.BillingResults;

import billing.internal.BillingSetupListener;
import billing.internal.SkuDetailsQuery;
import billing.internal.SkuDetailsTimeout;
import billing.internal.SkuItem;

import internal.common.BillingLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class BillingStartListener implements BillingSetupListener {
    public final MoreSettingsActivity activity;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            // Connected
            MoreSettingsActivity.postOnMainThread(activity, "Connected");
            activity.getClass();
            List<String> skuList = new ArrayList<>();
            skuList.add("right_edge");
            ArrayList skuCopy = new ArrayList(skuList);
            BillingClient billingClient = activity.billingClient;
            SkuDetailsListener skuDetailsResponseListener = new SkuDetailsListener(activity);

            BillingResult filentErrorResponse;
            BillingClient builderClient = (BillingClient) billingClient;
            if (!builderClient.isReady()) {
                filentErrorResponse = BillingResults.serviceDisconnected;
                skuDetailsResponseListener.onSkuDetailsResponse(filentErrorResponse, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                filentErrorResponse = BillingResults.developerErrorThird;
                skuDetailsResponseListener.onSkuDetailsResponse(filentErrorResponse, null);
            }
            else {
                ArrayList<SkuItem> skuItems = new ArrayList<>();
                int size = skuCopy.size();
                int i = 0;
                while (i < size) {
                    Object element = skuCopy.get(i);
                    i++;
                    String sku = (String)element;
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuItems.add(new SkuItem(sku));
                }

                Future<?> future = builderClient.submitAsync(new SkuDetailsQuery(builderClient, "inapp", skuItems, skuDetailsResponseListener), 30000L, new SkuDetailsTimeout(skuDetailsResponseListener), builderClient.getHandler());
                if (future == null) {
                    filentErrorResponse = builderClient.getUnavailableResult();
                    skuDetailsResponseListener.onSkuDetailsResponse(filentErrorResponse, null);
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
