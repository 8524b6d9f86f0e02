package unnamed

/**
 * Prints the stack trace directly via the standard error stream.
 */
class StackTraceErrorHandler : PlatformBridge(0) {
    /**
     * Only prints; the exception is neither rethrown nor passed on.
     */
    override fun handleError(e: Exception) {
        e.printStackTrace()
    }
}
