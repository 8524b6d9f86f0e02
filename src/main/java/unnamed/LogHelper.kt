package unnamed

import com.zenbetor.common.exceptions.LoggingException

/**
 * Static logging shortcuts that take the message first and the caller's logger second.
 */
object LogHelper {

    /**
     * Reports [message] through [logger] as a LoggingException, the way the screens call
     * logger.report(LoggingException(...)) themselves.
     */
    @JvmStatic
    fun report(message: String, logger: TaggedLogger) {
        logger.report(LoggingException(message))
    }

    /**
     * Logs [message] at error level under [logger]'s tag, without a throwable.
     */
    @JvmStatic
    fun error(message: String, logger: TaggedLogger) {
        logger.error(message)
    }
}
