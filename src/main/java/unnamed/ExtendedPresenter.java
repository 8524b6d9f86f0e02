/*
 * Adds no members to ScreenBase3; it exists only as a distinct type.
 */
package unnamed;

public interface ExtendedPresenter extends ScreenBase3 {
}
