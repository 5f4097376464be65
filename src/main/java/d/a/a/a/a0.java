package d.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Performs one remote call through the client's f field, passing the API version, package name,
 * SKU value, type and extras. The fifth argument is always null.
 */
public final class a0 implements Callable {
    public final d_2 a;
    public final int b;
    public final SkuDetails c;
    public final String d;
    public final f e;
    public final Bundle f;

    @Override
    public final Object call() throws RemoteException {
        d_2 billingClient = this.a;
        // RemoteException is not caught here and reaches whoever runs this Callable.
        return billingClient.f.f2(this.b, billingClient.e.getPackageName(), this.c.a(), this.d, null, this.f);
    }

    public a0(d_2 billingClient, int apiVersion, SkuDetails skuDetails, String skuType, f params, Bundle extraParams) {
        this.a = billingClient;
        this.b = apiVersion;
        this.c = skuDetails;
        this.d = skuType;
        this.e = params;
        this.f = extraParams;
    }
}
