/*
 * Runs on the client's executor for launchBillingFlow, which passes API version 3 and type "inapp"
 * and casts the returned value to a Bundle. A RemoteException thrown by call() surfaces from
 * Future.get as an ExecutionException, which launchBillingFlow turns into getUnavailableResult().
 * A NullPointerException thrown inside call() ends the same way.
 */
package d.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Performs one remote call through the client's store service, passing the API version, package
 * name, SKU value, type and extras. The fifth argument is always null.
 */
public final class PurchaseFlowCall implements Callable {
    public final BillingClient client;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String skuType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    @Override
    public final Object call() throws RemoteException {
        // RemoteException is not caught here and reaches whoever runs this Callable.
        return client.service.getBuyIntentExtraParams(this.apiVersion, client.context.getPackageName(), this.skuDetails.getSku(), this.skuType, null, this.extraParams);
    }

    public PurchaseFlowCall(BillingClient billingClient, int apiVersion, SkuDetails skuDetails, String skuType, BillingFlowParams params, Bundle extraParams) {
        this.client = billingClient;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }
}
