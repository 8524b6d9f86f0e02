/*
 * Wraps a task so that it first sets the running thread's Android priority to 10, the background
 * level, and then runs the task.
 */
package unnamed;

public final class BackgroundPriorityRunnable implements Runnable {
    public final Runnable wrapped;

    public BackgroundPriorityRunnable(Runnable runnable) {
        this.wrapped = runnable;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        this.wrapped.run();
    }
}
