/*
 * Declares no members of its own; it only extends ComposedContract.
 */
package unnamed;

public interface ScreenMarker5 extends ComposedContract {
}
