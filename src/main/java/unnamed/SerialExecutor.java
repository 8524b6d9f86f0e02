/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. execute queues
 * each runnable wrapped in a SerialTask and starts the queue head only when no task is active.
 * scheduleNext pops the next task, records it as active and hands it to the executor. lock guards
 * both the queue and active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor2) {
        executor2.getClass();
        this.executor = executor2;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Object poll = this.tasks.poll();
            // When the queue is empty, active becomes null, so the next execute starts its task
            // immediately.
            this.active = (Runnable) poll;
            if (poll != null) {
                this.executor.execute((Runnable) poll);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void execute(Runnable runnable) {
        runnable.getClass();
        synchronized (this.lock) {
            this.tasks.offer(new SerialTask(1, runnable, this));
            // With a task already active, the new one only waits in the queue until scheduleNext
            // runs again.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
