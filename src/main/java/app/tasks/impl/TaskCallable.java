/*
 * Chains a continuation onto a task. Added as that task's listener, it queues a TaskRunnable on
 * the executor, which, as TaskRunnableTest shows, completes resultTask from the continuation's
 * value, its exception or the task's cancellation.
 */
package app.tasks.impl;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the executor once the task it listens to has finished, and completes
 * resultTask with what the continuation gives.
 */
public class TaskCallable<TResult, TContinuationResult> implements TaskCompleteListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> callable;
    public final Task<TContinuationResult> resultTask = new Task<>();

    public TaskCallable(Executor executor, Continuation<TResult, TContinuationResult> callable) {
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public void onComplete(Task<TResult> task) {
        // Runs on whichever thread finished the task or added the listener; the executor decides
        // where the continuation itself runs.
        executor.execute(new TaskRunnable(this, task));
    }

    public interface Continuation<TResult, TContinuationResult> {
        TContinuationResult call(Task<TResult> task) throws Exception;
    }
}
