package c.s.r.q;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class a implements Runnable {

    public final ConstraintTrackingWorker d;
    public final ListenableFuture c;

    public a(ConstraintTrackingWorker worker, ListenableFuture listener) {
        this.d = worker;
        this.c = listener;
    }

    @Override
    public void run() {
        // Test and action run under the worker's h_2 lock, so i_2 cannot change between them.
        synchronized (d.h_2) {
            if (d.i_2) {
                d.b();
            } else {
                d.j.m(c);
            }
        }
    }
}
