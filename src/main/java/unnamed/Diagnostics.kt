package unnamed

/**
 * Fails with an IllegalStateException whose message is [error] followed by [value], e.g. for a
 * list item of a type that a when over the known types does not handle.
 */
fun throwIllegalStateWith(value: Any?, error: String): Nothing = ErrorReporter.report(value, error)

/**
 * Static entry points for Java callers and for Kotlin callers that name the class.
 */
object Diagnostics {
    /** The top-level [unnamed.throwIllegalStateWith], for Java callers. */
    @JvmStatic
    fun throwIllegalStateWith(value: Any?, error: String): Nothing = unnamed.throwIllegalStateWith(value, error)

    /**
     * Reports a failed precondition without throwing: the message is logged as an
     * IllegalStateException and the caller goes on (e.g. returns early).
     */
    @JvmStatic
    fun reportThrowable(message: String) {
        ErrorReporter.report(IllegalStateException(message))
    }
}
