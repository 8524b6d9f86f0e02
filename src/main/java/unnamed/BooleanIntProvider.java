/*
 * Declares two abstract queries for subclasses: an enabled flag and an int priority.
 */
package unnamed;

public abstract class BooleanIntProvider {
    public abstract boolean isEnabled();

    public abstract int getPriority();
}
