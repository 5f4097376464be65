/*
 * Checks how TaskCallable, TaskRunnable and ListenerRegistry react to each way a task can finish.
 * Continuations run through Runnable::run, so they complete inside setResult or cancel, and each
 * assertion can follow at once. The last test instead queues work in a list to show what reaches
 * the executor and when.
 */
package app.tasks.impl;

import static org.junit.Assert.*;

import internal.reporting.EventReporter;
import internal.reporting.ReportingListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private static <R> Task<R> then(Task<String> task, TaskCallable.Continuation<String, R> c) {
        TaskCallable<String, R> callable = new TaskCallable<>(Runnable::run, c);
        task.addListener(callable);
        return callable.resultTask;
    }

    /**
     * Task has no cancel method, so this mirrors finish: it sets the flags under the lock, then
     * notifies outside it.
     */
    private static void cancel(Task<String> task) {
        synchronized (task.lock) {
            task.completed = task.cancelled = true;
        }
        task.notifier.notifyListeners(task);
    }

    @Test
    public void continuationValueCompletesResultTask() {
        Task<String> task = new Task<>();
        // Worked example: the result "abc" gives a continuation value of 3.
        Task<Integer> result = then(task, t -> t.result.length());
        task.setResult("abc");
        assertTrue(result.isSuccessful());
        assertEquals(Integer.valueOf(3), result.result);
    }

    @Test
    public void exceptionOrTaskExceptionCauseFailsResultTask() {
        IOException thrown = new IOException(), cause = new IOException();
        Task<String> task = new Task<>();
        Task<Object> plain = then(task, t -> { throw thrown; });
        // Both continuations listen to the same task, so one setResult drives both.
        Task<Object> wrapped = then(task, t -> { throw new TaskException(cause); });
        task.setResult("x");
        assertSame(thrown, plain.exception);
        assertSame(cause, wrapped.exception);
    }

    @Test
    public void cancelledTaskCancelsResultTask() {
        Task<String> task = new Task<>();
        Task<Object> result = then(task, t -> "ran");
        cancel(task);
        // The continuation's value "ran" never appears: a cancelled source leaves the result task
        // cancelled with no result.
        assertTrue(result.completed && result.cancelled);
        assertNull(result.result);
    }

    @Test
    public void onlyFailedTaskIsReportedOnExecutor() {
        List<Runnable> queued = new ArrayList<>();
        List<Task<String>> tasks = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Task<String> task = new Task<>();
            task.addListener(new ListenerRegistry<>(queued::add, new ReportingListener(new EventReporter())));
            tasks.add(task);
        }
        IOException failure = new IOException("boom");
        tasks.get(0).setResult("ok");
        cancel(tasks.get(1));
        tasks.get(2).setException(failure);
        // Of success, cancellation and failure, only the failure queues a runnable, and nothing is
        // logged until that runnable is run.
        assertEquals(1, queued.size());
        assertTrue(ShadowLog.getLogsForTag("EventReporter").isEmpty());
        queued.get(0).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.contains("2025"));
        // The logged entry carries the exact exception passed to setException.
        assertSame(failure, logs.get(0).throwable);
    }
}
