/*
 * Holds one piece of work's outcome and the listeners waiting for it. setResult or setException
 * completes it once under the lock; waiting listeners are then called outside the lock, and
 * addListener calls a late one straight away, so each is told exactly once. Tests cancel a task by
 * setting the public flags directly.
 */
package app.tasks.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of some work: finished (completed) with a value, an exception, or as cancelled. Its
 * listeners are told once, when it finishes.
 */
public class Task<TResult> {
    /**
     * Guards the flags and the listener list; it is public so Notifier and code that sets the
     * flags by hand lock the same object.
     */
    public final Object lock = new Object();
    public final Notifier<TResult> notifier = new Notifier<>();
    public boolean completed;
    public boolean cancelled;
    public TResult result;
    public Exception exception;

    /** True once the task has finished with a value: not failed, not cancelled. */
    public boolean isSuccessful() {
        synchronized (lock) {
            // A null result still counts as success, because only the exception and the cancelled
            // flag are tested.
            return completed && !cancelled && exception == null;
        }
    }

    public void setResult(TResult result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(TResult result, Exception exception) {
        synchronized (lock) {
            if (completed)
                throw new IllegalStateException("Task is already complete");
            completed = true;
            this.result = result;
            this.exception = exception;
        }
        // Called outside the lock so listeners may read the task or add listeners without
        // blocking; completed is already true, so anything added from now on is told at once
        // instead.
        notifier.notifyListeners(this);
    }

    /** Adds a listener, told at once if the task has already finished. */
    public void addListener(TaskCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!completed) {
                notifier.listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** Tells each listener once that the task has finished. */
    public static final class Notifier<TResult> {
        public final List<TaskCompleteListener<TResult>> listeners = new ArrayList<>();

        public void notifyListeners(Task<TResult> task) {
            List<TaskCompleteListener<TResult>> told;
            synchronized (task.lock) {
                told = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (TaskCompleteListener<TResult> listener : told)
                listener.onComplete(task);
        }
    }
}
