/*
 * Callback that Notifier invokes once per task, outside the task's lock.
 */
package app.tasks.impl;

/** Told when a task it was added to has finished. */
public interface TaskCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
