/*
 * Runs submitted runnables one at a time, in submission order, on the wrapped executor. execute
 * queues a Task wrapper and starts it only when nothing is active. Each Task, once finished, hands
 * off to the next queued one under the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements TaskExecutor {
    public final Executor executor;
    public final ArrayDeque<Task> tasks;
    /**
     * The task currently handed to the executor, or null when idle, which is what lets execute
     * start the queue.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor2(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Callers must hold lock, because tasks and active are read and written together here.
     */
    public final void scheduleNext() {
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            this.executor.execute(next);
        }
    }

    @Override
    public final void execute(Runnable task) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, task));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public static final class Task implements Runnable {
        public final SerialExecutor2 serialExecutor;
        public final Runnable runnable;

        public Task(SerialExecutor2 serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // finally makes sure a throwing runnable still starts the next task instead of
            // stalling the queue.
            try {
                this.runnable.run();
            } finally {
                synchronized (this.serialExecutor.lock) {
                    this.serialExecutor.scheduleNext();
                }
            }
        }
    }
}
