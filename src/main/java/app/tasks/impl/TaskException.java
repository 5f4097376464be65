/*
 * Unchecked; TaskRunnableTest expects its cause, not the wrapper, to become the result task's
 * exception.
 */
package app.tasks.impl;

/** Thrown by a continuation to fail its result task with the wrapped cause. */
public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
