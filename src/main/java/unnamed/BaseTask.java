/*
 * Abstract unit of work that stores a MultiFunctionHandler and an int priority fixed at
 * construction, and leaves execute to subclasses.
 */
package unnamed;

public abstract class BaseTask {

    public final int priority;

    public final MultiFunctionHandler executor;

    public BaseTask(MultiFunctionHandler executor, int priority) {
        this.executor = executor;
        this.priority = priority;
    }

    public abstract void execute();
}
