package unnamed;

public final class Errors {
    /**
     * Always throws. Its void return type means callers still need their own return or throw after
     * the call to satisfy the compiler.
     */
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Always throws a NullPointerException with the given message, as generated view bindings do
     * for a missing required view.
     */
    public static final void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * Always throws an IllegalArgumentException with the given message, as argument checks do for
     * an invalid argument.
     */
    public static final void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
