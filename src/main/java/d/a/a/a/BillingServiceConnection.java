/*
 * Performs the connection check on the client's executor. call() asks the store whether in-app
 * purchases are supported and, unless a time-out has intervened, records the outcome in
 * connectionState and tells the setup listener. The listener is therefore called on an executor
 * thread on this path, but on the main thread when ConnectionTimeout answers.
 */
package d.a.a.a;

import android.os.RemoteException;

import com.android.billingclient.api.BillingClientStateListener;

import java.util.concurrent.Callable;

/**
 * The client's connection to the store: call() checks that the store supports in-app purchases,
 * and onSetupFinished hands the setup result to the listener. ConnectionTimeout answers instead
 * when the check takes too long.
 */
public final class BillingServiceConnection implements Callable<Void> {
    public final BillingClient client;
    public final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public final void onSetupFinished(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    @Override
    public final Void call() {
        BillingResult result = new BillingResult();
        try {
            result.responseCode = client.service.isBillingSupported(client.context.getPackageName(), "inapp");
        } catch (RemoteException e) {
            result = BillingResults.serviceDisconnected;
        }
        // ConnectionTimeout has already answered and reset the state when the check outlived its
        // time-out.
        if (client.connectionState == 1) {
            // Only code 0 reaches connected (2); any other code, such as the -1 of
            // serviceDisconnected, returns the client to 0 and leaves isReady false.
            client.connectionState = result.responseCode == 0 ? 2 : 0;
            onSetupFinished(result);
        }
        return null;
    }
}
