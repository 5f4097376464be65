package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's constraint-tracking worker (WorkManager comes only as an AAR, which
 * Maven leaves off the class path): only the lock, the constraints-unmet flag and the result
 * future that c.s.r.q.DelegateHandOff uses.
 */
public class ConstraintTrackingWorker {
    /** The result that asks for the work to run again later. */
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    /** Set when the constraints are no longer met. */
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Object> mFuture = new SettableFuture<>();

    /** Makes the result retry. */
    public void setFutureRetry() {
        // Completes with the string RETRY, where WorkManager sets ListenableWorker.Result.retry().
        mFuture.complete(RETRY);
    }

    public static class SettableFuture<V> extends CompletableFuture<V> implements ListenableFuture<V> {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenCompleteAsync((value, error) -> listener.run(), executor);
        }

        /** Takes on the outcome of the given future once it is done. */
        public void setFuture(final ListenableFuture<? extends V> future) {
            // Returns nothing here; the androidx SettableFuture.setFuture returns whether it took
            // effect.
            future.addListener(() -> {
                try {
                    complete(future.get());
                } catch (Exception e) {
                    completeExceptionally(e.getCause() != null ? e.getCause() : e);
                }
            }, Runnable::run);
        }
    }
}
