package unnamed

/**
 * Logging entry for code without a logger of its own. A message goes to the logger it is given,
 * to a logger for the given tag, or to the app-wide [logger]; errors carry an
 * IllegalStateException with the message, as [logError] does.
 */
object AppLog {
    @JvmField
    val logger: TaggedLogger = TaggedLogger("AppLog")

    @JvmStatic
    fun log(message: String, tag: String? = null) = loggerFor(tag).info(message)

    @JvmStatic
    fun log(message: String, logger: TaggedLogger) = logger.info(message)

    @JvmStatic
    fun debug(message: String, vararg messageFormatArgs: Any?) = logger.debug(message, *messageFormatArgs)

    @JvmStatic
    fun warn(message: String, tag: String?) = loggerFor(tag).warn(message)

    @JvmStatic
    fun warn(message: String, logger: TaggedLogger) = logger.warn(message)

    @JvmStatic
    fun error(message: String, logger: TaggedLogger) = logError(message, logger)

    @JvmStatic
    fun error(message: String, tag: String?) = logError(message, loggerFor(tag))

    private fun loggerFor(tag: String?): TaggedLogger = if (tag == null) logger else TaggedLogger(tag)
}
