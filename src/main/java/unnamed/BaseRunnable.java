package unnamed;

/**
 * A Runnable whose work is in onRun (RunnableWrapper wraps a task in it for NamedThreadFactory3's
 * threads).
 */
public abstract class BaseRunnable implements Runnable {

    @Override
    public final void run() {
        onRun();
    }

    public abstract void onRun();
}
