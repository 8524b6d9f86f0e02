/*
 * Adds no members of its own and only extends ValueControl.
 */
package unnamed;

public interface ScreenCallback extends ValueControl {
}
