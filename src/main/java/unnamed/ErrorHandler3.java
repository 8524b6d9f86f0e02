package unnamed;

/**
 * The boolean result tells the caller whether the throwable was dealt with.
 */
public interface ErrorHandler3 {
    boolean handleError(final Throwable t);
}
