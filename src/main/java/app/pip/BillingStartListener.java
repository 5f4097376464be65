package app.pip;

import android.text.TextUtils;

import com.soltetro.androidqnavigation.MoreSettingsActivity;

import d.a.a.a.d_2;
import d.a.a.a.g;
import d.a.a.a.o;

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
    public void onBillingSetupFinished(g billingResult) {
        if (billingResult.a == 0) {
            // Connected
            MoreSettingsActivity.postOnMainThread(activity, "Connected");
            activity.getClass();
            List<String> skuList = new ArrayList<>();
            skuList.add("right_edge");
            ArrayList skuCopy = new ArrayList(skuList);
            d_2 billingClient = activity.billingClient;
            SkuDetailsListener skuDetailsResponseListener = new SkuDetailsListener(activity);

            g filentErrorResponse;
            d_2 builderClient = (d_2) billingClient;
            if (!builderClient.isReady()) {
                filentErrorResponse = o.l;
                skuDetailsResponseListener.onSkuDetailsResponse(filentErrorResponse, null);
            } else if (TextUtils.isEmpty("inapp")) {
                BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                filentErrorResponse = o.f;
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
