/*
 * Read-only pair of flags that report enabled and visible state.
 */
package unnamed;

public interface BooleanFlags {
    boolean isEnabled();

    boolean isVisible();
}
