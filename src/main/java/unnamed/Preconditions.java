package unnamed;

/**
 * Both helpers always throw and never return normally, although they are declared void.
 */
public final class Preconditions {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
