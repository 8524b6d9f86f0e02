/*
 * Drains a TaskQueue3 on the calling thread. Under the queue's lock it counts the run and takes
 * the next task. The task runs outside the lock, with the thread renamed to the task's label and,
 * when FINE logging is on, timing logged. The task is then finished and the next one taken under
 * the lock again, looping until none remain. Any throwable finishes the current task with -1 and a
 * false flag.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class QueueDrainer implements Runnable {
    public final TaskQueue3 queue;

    public QueueDrainer(TaskQueue3 taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        ListItem3 task;
        TaskQueue3 taskQueue = this.queue;
        // runCount and the first nextTask are updated in one locked section, so both changes are
        // seen together.
        synchronized (taskQueue) {
            taskQueue.runCount++;
            task = taskQueue.nextTask();
        }
        if (task == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        try {
            while (true) {
                // Each task gets its own thread name. The finally block restores the original name
                // even when a task throws.
                currentThread.setName(task.label);
                Logger logger = this.queue.logger;
                TaskGroup parent = task.parent;
                // A null parent fails here, before logging or running the task.
                parent.getClass();
                boolean loggable = logger.isLoggable(Level.FINE);
                long nanos;
                if (loggable) {
                    nanos = System.nanoTime();
                    StringResources2.log(logger, task, parent, "starting");
                } else {
                    // When FINE is off, -1 is a placeholder, and the elapsed-time branches that
                    // would read it are skipped.
                    nanos = -1;
                }
                long computeValue;
                try {
                    computeValue = task.computeValue();
                } catch (Throwable runFailure) {
                    if (loggable) {
                        StringResources2.log(logger, task, parent, "failed a run in " + StringResources2.formatDuration(System.nanoTime() - nanos));
                    }
                    // The throwable is rethrown after logging, so the outer catch records this
                    // task as failed.
                    throw runFailure;
                }
                if (loggable) {
                    StringResources2.log(logger, task, parent, "finished run in " + StringResources2.formatDuration(System.nanoTime() - nanos));
                }
                ListItem3 task2;
                TaskQueue3 taskQueue4 = this.queue;
                synchronized (taskQueue4) {
                    // Completing the task and picking the next one happen in the same locked
                    // section.
                    TaskQueue3.finishTask(taskQueue4, task, computeValue, true);
                    task2 = taskQueue4.nextTask();
                }
                if (task2 == null) {
                    return;
                }
                task = task2;
            }
        } catch (Throwable th) {
            TaskQueue3 taskQueue5 = this.queue;
            synchronized (taskQueue5) {
                // task still refers to the one that was running when the throwable escaped. It is
                // recorded with -1 and false.
                TaskQueue3.finishTask(taskQueue5, task, -1L, false);
            }
            // Other throwables propagate to the executor. An InterruptedException ends the run
            // normally, with the thread's interrupt status set again.
            if (!(th instanceof InterruptedException)) {
                throw th;
            }
            Thread.currentThread().interrupt();
        } finally {
            currentThread.setName(oldName);
        }
    }
}
