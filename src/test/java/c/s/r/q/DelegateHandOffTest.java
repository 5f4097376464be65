/*
 * Completes a delegate future with "done" and then reads the worker's own future. With constraints
 * met that future holds the delegate's value; with them unmet it holds
 * ConstraintTrackingWorker.RETRY.
 */
package c.s.r.q;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import org.junit.Test;

public class DelegateHandOffTest {
    private static Object resultAfterDelegate(boolean constraintsUnmet) {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ConstraintTrackingWorker.SettableFuture<Object> delegate = new ConstraintTrackingWorker.SettableFuture<>();
        worker.mAreConstraintsUnmet = constraintsUnmet;
        // Runnable::run makes the hand-off run inline inside complete, so the worker's future is
        // settled before it is read.
        delegate.addListener(new DelegateHandOff(worker, delegate), Runnable::run);
        delegate.complete("done");
        return worker.mFuture.getNow(null);
    }

    @Test
    public void handsOnDelegateOutcomeOrRetriesWhenConstraintsUnmet() {
        assertEquals("done", resultAfterDelegate(false));
        assertEquals(ConstraintTrackingWorker.RETRY, resultAfterDelegate(true));
    }
}
