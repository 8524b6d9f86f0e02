package unnamed

/**
 * Logs an error that has no exception of its own. An IllegalStateException with the message is
 * logged along, so the report carries the stack of the call site.
 */
fun logError(message: String, logger: TaggedLogger = TaggedLogger("logError")) {
    logger.error(message, IllegalStateException(message))
}
