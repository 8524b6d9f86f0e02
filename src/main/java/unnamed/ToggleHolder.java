/*
 * Mutable pair of an enabled flag and a ContextElementState.
 */
package unnamed;

public final class ToggleHolder {
    public boolean enabled;
    public ContextElementState state;
}
