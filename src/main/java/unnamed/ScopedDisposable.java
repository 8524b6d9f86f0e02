/*
 * Marker interface that adds no members to the ScreenBase3 contract it extends.
 */
package unnamed;

public interface ScopedDisposable extends ScreenBase3 {
}
