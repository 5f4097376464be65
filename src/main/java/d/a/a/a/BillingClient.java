/*
 * Client for the store's billing service. startConnection marks the client as connecting and
 * submits a BillingServiceConnection with a 30-second time-out answered by ConnectionTimeout; that
 * connection then moves the state to connected or back to disconnected. launchBillingFlow runs a
 * PurchaseFlowCall and blocks for its reply. All remote work goes through submitAsync, which pairs
 * each executor job with a delayed check posted to the main-thread handler.
 */
package d.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import billing.internal.StoreService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The billing client. It connects to the store's billing service and runs each call to it on a
 * background thread; a call that outlives its time-out is answered by its time-out runnable on
 * the handler instead.
 */
public class BillingClient {
    public final Context context;
    public final BillingCallbacks listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool, so overlapping calls each get a thread and idle threads are reused.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public volatile StoreService service;
    /** 0 disconnected, 1 connecting, 2 connected. */
    public volatile int connectionState;

    public BillingClient(Context context, BillingCallbacks listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener setupListener) {
        connectionState = 1;
        service = new StoreService();
        BillingServiceConnection connection = new BillingServiceConnection(this, setupListener);
        // A rejected submission reports getUnavailableResult to the setup listener straight away,
        // on the calling thread, and leaves connectionState at 1.
        if (submitAsync(connection, 30000L, new ConnectionTimeout(connection), handler) == null)
            connection.onSetupFinished(getUnavailableResult());
    }

    public boolean isReady() {
        // Requires both the connected state and a service; ConnectionTimeout clears both.
        return connectionState == 2 && service != null;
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
                // The time-out action runs only if the job is still unfinished, and it runs before
                // cancel(true) interrupts the job; for a finished job the posted check does
                // nothing.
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

    public BillingResult getUnavailableResult() {
        return BillingResults.serviceDisconnected;
    }

    /** Asks the store to buy the product in params.skuDetailsList; its answer is the result. */
    public BillingResult launchBillingFlow(BillingFlowParams params) {
        if (!isReady())
            return BillingResults.serviceDisconnected;
        // An empty skuDetailsList throws here, outside the try, so that exception reaches the
        // caller.
        Future<?> future = submitAsync(new PurchaseFlowCall(this, 3, params.skuDetailsList.get(0), "inapp", params, new Bundle()), 5000L, new PurchaseFlowTimeout(listener), handler);
        BillingResult result = new BillingResult();
        try {
            // A missing RESPONSE_CODE reads as 0. A null future from a rejected submission, a
            // RemoteException wrapped in ExecutionException and a cancelled job all land in the
            // generic catch below.
            result.responseCode = ((Bundle) future.get(5000L, TimeUnit.MILLISECONDS)).getInt("RESPONSE_CODE");
        } catch (TimeoutException e) {
            return BillingResults.serviceTimeout;
        } catch (Exception e) {
            return getUnavailableResult();
        }
        return result;
    }
}
