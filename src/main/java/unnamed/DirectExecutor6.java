/*
 * Runs each submitted task at once, synchronously, on the calling thread.
 */
package unnamed;


public final class DirectExecutor6 implements TaskExecutor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
