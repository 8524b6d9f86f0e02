/*
 * Static helper that always throws IllegalArgumentException carrying the given message.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static final void throwIllegalArgumentException(String s) {
        throw new IllegalArgumentException(s);
    }
}
