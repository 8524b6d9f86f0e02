/*
 * Abstract base with no members beyond a shared anonymous EMPTY instance.
 */
package unnamed;

public abstract class PlaceholderBase2 {
    public static final PlaceholderBase2 EMPTY = new PlaceholderBase2() {
    };
}
