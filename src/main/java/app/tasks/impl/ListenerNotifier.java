/*
 * Runs on the registry's executor after a task fails. It passes the task's exception to the
 * registered listener's reporter as a logged event.
 */
package app.tasks.impl;

import internal.reporting.EventReporter;

public final class ListenerNotifier implements Runnable {
    public final ListenerRegistry registry;
    public final Task task;

    @Override
    public final void run() {
        // Holds the registry lock for the whole call and takes task.lock inside it, always in that
        // order.
        synchronized (this.registry.lock) {
            // Checked again because the field isn't final and this may run well after onComplete
            // checked it.
            if (this.registry.listener != null) {
                Exception exception;
                synchronized (task.lock) {
                    exception = task.exception;
                }
                EventReporter reporter = this.registry.listener.reporter;
                // Restores the thread's interrupt flag when the failure was an interruption.
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                reporter.logger.logEvent(2025, -1L, exception);
            }
        }
    }

    public ListenerNotifier(ListenerRegistry registry, Task task) {
        this.registry = registry;
        this.task = task;
    }
}
