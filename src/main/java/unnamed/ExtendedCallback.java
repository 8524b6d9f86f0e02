/*
 * Adds no members of its own; it only extends ScreenView2.
 */
package unnamed;

public interface ExtendedCallback extends ScreenView2 {
}
