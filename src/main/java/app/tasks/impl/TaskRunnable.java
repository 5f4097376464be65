/*
 * Runs a TaskCallable's continuation for a finished task and settles the owner's resultTask from
 * what it produces.
 */
package app.tasks.impl;

public final class TaskRunnable implements Runnable {

    public final TaskCallable owner;
    public final Task task;

    /**
     * Runs the owner's callable on the task and completes the owner's result task
     * with the returned value or the thrown exception. If the task was cancelled,
     * the result task is marked completed and cancelled instead.
     */
    @Override
    public final void run() {
        // Cancelled task: mark the result task completed and cancelled, then notify its listeners.
        if (task.cancelled) {
            Task resultTask = owner.resultTask;
            synchronized (resultTask.lock) {
                // If it is already completed, it is left as is and its listeners are not notified
                // again.
                if (resultTask.completed) {
                    return;
                }
                resultTask.completed = true;
                resultTask.cancelled = true;
            }
            // Listeners are notified after resultTask.lock is released, so they never run while it
            // is held.
            resultTask.notifier.notifyListeners(resultTask);
            return;
        }
        Object result;
        // Only Exceptions are caught. An Error thrown by the callable escapes run and leaves
        // resultTask unsettled.
        try {
            result = owner.callable.call(task);
        } catch (TaskException e) {
            // A TaskException is unwrapped to its cause when that cause is an Exception; otherwise
            // the TaskException itself is stored.
            if (e.getCause() instanceof Exception) {
                owner.resultTask.setException((Exception) e.getCause());
            } else {
                owner.resultTask.setException(e);
            }
            return;
        } catch (Exception e) {
            owner.resultTask.setException(e);
            return;
        }
        owner.resultTask.setResult(result);
    }

    public TaskRunnable(TaskCallable owner, Task task) {
        this.owner = owner;
        this.task = task;
    }
}
