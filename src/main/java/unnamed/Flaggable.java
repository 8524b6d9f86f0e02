/*
 * Exposes a count and two flags; isHidden defaults to false.
 */
package unnamed;

public interface Flaggable {
    int getCount();
    boolean isReady();
    boolean isActive();

    default boolean isHidden() { return false; }
}
