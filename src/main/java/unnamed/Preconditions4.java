/*
 * Helpers that always throw: requireValid raises an IllegalArgumentException and requireState an
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public final class Preconditions4 {
    public static final void requireValid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireState(String message)
    {
        throw new IllegalStateException(message);
    }
}
