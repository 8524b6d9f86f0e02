package unnamed;

/**
 * Both throw helpers always throw and never return normally, although they are declared void.
 */
public final class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A failed requirement: throws IllegalArgumentException with the message (what Kotlin's
     * requireNotNull and Compose's requirePrecondition throw at the callers' sites).
     */
    public static final void fail(String message) {
        throwIllegalArgument(message);
    }

    /**
     * Returns the reference, or throws NullPointerException for null (Preconditions5.checkNotNull,
     * the name the screens' component wiring calls through this class).
     */
    public static final <T> T checkNotNull(T reference) {
        return Preconditions5.checkNotNull(reference);
    }
}
