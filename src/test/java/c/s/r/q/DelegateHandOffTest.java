package c.s.r.q;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import org.junit.Test;

public class DelegateHandOffTest {
    private static Object resultAfterDelegate(boolean constraintsUnmet) {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ConstraintTrackingWorker.ResultFuture<Object> delegate = new ConstraintTrackingWorker.ResultFuture<>();
        worker.i_2 = constraintsUnmet;
        delegate.addListener(new a(worker, delegate), Runnable::run);
        delegate.complete("done");
        return worker.j.getNow(null);
    }

    @Test
    public void handsOnDelegateOutcomeOrRetriesWhenConstraintsUnmet() {
        assertEquals("done", resultAfterDelegate(false));
        assertEquals(ConstraintTrackingWorker.RETRY, resultAfterDelegate(true));
    }
}
