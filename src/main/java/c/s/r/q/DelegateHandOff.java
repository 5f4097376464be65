/*
 * Runs once a delegate worker's future settles and forwards that future into the
 * ConstraintTrackingWorker's own mFuture. If the worker has meanwhile marked its constraints
 * unmet, it sets the worker to retry instead; DelegateHandOffTest covers both branches.
 */
package c.s.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class DelegateHandOff implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final ListenableFuture future;

    public DelegateHandOff(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // Test and action run under the worker's lock, so mAreConstraintsUnmet cannot change
        // between them.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(future);
            }
        }
    }
}
