package unnamed;

/**
 * Shared logger for errors that reach no subscriber (the RxJava error hook, ErrorConsumer kind 0),
 * and a helper that logs an unexpected state through the caller's logger.
 */
public final class ErrorReporting {
    public static final TaggedLogger LOG = new TaggedLogger("ErrorReporting");

    public static void logMessage(String message, TaggedLogger logger) {
        logger.error(new IllegalStateException(message));
    }
}
