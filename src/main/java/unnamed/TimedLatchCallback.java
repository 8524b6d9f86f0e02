/*
 * Settles a task completion when a failure callback fires. An exception fails the task. Without
 * one, the task gets the session data as its result, either at once or, when waitForWorker is set,
 * after starting the worker on a new thread and waiting for it for a bounded time. The latch is
 * the only link between this method and that thread.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedLatchCallback implements FailureCallback {
    public final SessionWorker worker;
    public final TaskCompletion completion;
    public final boolean waitForWorker;
    public final CrashReportSessionData sessionData;

    public TimedLatchCallback(SessionWorker sessionWorker, TaskCompletion taskCompletion, boolean z, CrashReportSessionData crashReportSessionData) {
        this.worker = sessionWorker;
        this.completion = taskCompletion;
        this.waitForWorker = z;
        this.sessionData = crashReportSessionData;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i;
        TaskCompletion taskCompletion = this.completion;
        if (exc != null) {
            taskCompletion.trySetException(exc);
        } else if (this.waitForWorker) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch starts at one, so the wait below ends when that count reaches zero or when
            // time runs out.
            new Thread(new IndexedRunnable(6, this.worker, countDownLatch)).start();
            ExecutorService executorService = SharedExecutors.executor;
            i = 0;
            // Waits up to two seconds in total, even across interrupts, and restores the interrupt flag afterwards.
            try {
                long remaining = 2000000000L;
                long deadline = System.nanoTime() + 2000000000L;
                while (true) {
                    try {
                        countDownLatch.await(remaining, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        i = 1;
                        // Example: an interrupt after 0.5 s leaves about 1.5 s remaining, and the
                        // loop waits again for that long.
                        remaining = deadline - System.nanoTime();
                    }
                }
            } finally {
                // i is set to 1 only when an interrupt was caught, so the flag is restored just in
                // that case.
                if (i != 0) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch was released or the two seconds ran out, so a
            // slow worker delays completion by at most that long.
            taskCompletion.trySetResult(this.sessionData);
        } else {
            taskCompletion.trySetResult(this.sessionData);
        }
    }
}
