package d.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import billing.internal.BillingSetupListener;
import billing.internal.StoreService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The billing client. It connects to the store's billing service f and runs each call to it on a
 * background thread; a call that outlives its time-out is answered by its time-out runnable on
 * the handler instead.
 */
public class d_2 {
    public final Context e;
    public final b_2 listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public volatile StoreService f;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public volatile int a_3;

    public d_2(Context context, b_2 listener) {
        this.e = context;
        this.listener = listener;
    }

    public void startConnection(BillingSetupListener setupListener) {
        a_3 = 1;
        f = new StoreService();
        n connection = new n(this, setupListener);
        if (submitAsync(connection, 30000L, new l(connection), handler) == null)
            connection.a(getUnavailableResult());
    }

    public boolean isReady() {
        return a_3 == 2 && f != null;
    }

    /** Runs the callable in the background; null when it can't be submitted. */
    public Future<?> submitAsync(Callable<?> callable, long timeout, final Runnable onTimeout, Handler handler) {
        final Future<?> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    onTimeout.run();
                    future.cancel(true);
                }
            }
        }, timeout);
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public g getUnavailableResult() {
        return o.l;
    }

    /** Asks the store to buy the product in params.f; its answer is the result. */
    public g launchBillingFlow(f params) {
        if (!isReady())
            return o.l;
        Future<?> future = submitAsync(new a0(this, 3, params.f.get(0), "inapp", params, new Bundle()), 5000L, new s(listener), handler);
        g result = new g();
        try {
            result.a = ((Bundle) future.get(5000L, TimeUnit.MILLISECONDS)).getInt("RESPONSE_CODE");
        } catch (TimeoutException e) {
            return o.m;
        } catch (Exception e) {
            return getUnavailableResult();
        }
        return result;
    }
}
