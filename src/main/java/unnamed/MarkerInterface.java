/*
 * Adds no members and only brings ScreenBase3 under another type name.
 */
package unnamed;

public interface MarkerInterface extends ScreenBase3 {
}
