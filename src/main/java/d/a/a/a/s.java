package d.a.a.a;

import app.pip.BillingListenerStub;

/**
 * The cast fails with ClassCastException unless the listener is a BillingListenerStub.
 */
public final class s implements Runnable {
    public final b_2 c;

    @Override
    public final void run() {
        b_2 listener = this.c;
        g result = o.m;
        ((BillingListenerStub) listener).getClass();
    }

    public s(b_2 listener) {
        this.c = listener;
    }
}
