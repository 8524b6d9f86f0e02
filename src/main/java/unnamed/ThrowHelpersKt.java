/*
 * Static helpers that each throw the named unchecked exception with the given message and never
 * return normally. The Void-returning variants differ from their void twins only in declared
 * return type, so callers can use them where a value is expected.
 */
package unnamed;

public final class ThrowHelpersKt {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void throwIllegalArgumentNothing(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateNothing(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
