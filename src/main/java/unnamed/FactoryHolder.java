/*
 * Holds two shared executor instances, created once when the class loads.
 */
package unnamed;

public final class FactoryHolder {
    public static final MainThreadExecutor2 primaryFactory = new MainThreadExecutor2();
    public static final TaskExecutor secondaryFactory = new DirectExecutor6();
}
