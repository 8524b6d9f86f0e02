/*
 * Provides a stateless PlaceholderContract implementation with only an empty no-argument
 * constructor.
 */
package unnamed;

public final class NoOpPlaceholder implements PlaceholderContract {
    public NoOpPlaceholder() {
    }
}
