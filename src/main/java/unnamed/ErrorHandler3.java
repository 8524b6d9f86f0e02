package unnamed;

/**
 * The boolean result tells the caller whether the throwable was dealt with.
 */
public interface ErrorHandler3 {
    boolean handleError(final Throwable t);

    /** Called by the users list around its invitation fetches; nothing in this tree shows more. */
    default void onPendingRequest() {
    }

    /** Called by the users list around its invitation fetches; nothing in this tree shows more. */
    default void onRequestComplete() {
    }
}
