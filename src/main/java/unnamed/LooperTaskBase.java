/*
 * Event-loop base whose subclasses supply their looper thread; delayed tasks are handed to
 * FallbackExecutor's shared instance.
 */
package unnamed;

public abstract class LooperTaskBase extends DispatcherEventLoop {
    public abstract Thread getLooperThread();

    public void scheduleDelayed(long delay, EventLoopBase.DelayedTask task) {
        FallbackExecutor.INSTANCE.schedule(delay, task);
    }
}
