package d.a.a.a;

import android.os.RemoteException;

import billing.internal.BillingSetupListener;

import java.util.concurrent.Callable;

/**
 * The client's connection to the store: call() checks that the store supports in-app purchases,
 * and a(g) hands the setup result to the listener. l answers instead when the check takes too long.
 */
public final class n implements Callable<Void> {
    public final d_2 c;
    public final BillingSetupListener listener;

    public n(d_2 client, BillingSetupListener listener) {
        this.c = client;
        this.listener = listener;
    }

    public final void a(g result) {
        listener.onBillingSetupFinished(result);
    }

    @Override
    public final Void call() {
        g result = new g();
        try {
            result.a = c.f.isBillingSupported(c.e.getPackageName(), "inapp");
        } catch (RemoteException e) {
            result = o.l;
        }
        // l has already answered and reset the state when the check outlived its time-out.
        if (c.a_3 == 1) {
            c.a_3 = result.a == 0 ? 2 : 0;
            a(result);
        }
        return null;
    }
}
