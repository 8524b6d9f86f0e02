/*
 * Base for callbacks whose work a subclass supplies through execute().
 */
package unnamed;

public abstract class ExecutableAction implements VarargsCallback {
    public abstract void execute();
}
