/*
 * Completion listener that passes failed, non-cancelled tasks to a ListenerNotifier on the given
 * executor. The notifier then reports the exception through the stored listener.
 */
package app.tasks.impl;

import internal.reporting.ReportingListener;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ListenerRegistry<TResult> implements TaskCompleteListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    /**
     * Accessed under lock; ListenerNotifier reads it again when it runs.
     */
    @GuardedBy("lock")
    public ReportingListener listener;

    /**
     * Runs the listener on the executor for a failed task: one that finished with an exception
     * and was not cancelled.
     */

    @Override
    public final void onComplete(Task<TResult> task) {
        if (!task.isSuccessful()) {
            if (!task.cancelled) {
                // Checked before submitting, so no executor work is queued when no listener is
                // set.
                synchronized (this.lock) {
                    if (this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerNotifier(this, task));
            }
        }
    }

    public ListenerRegistry(Executor executor, ReportingListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
