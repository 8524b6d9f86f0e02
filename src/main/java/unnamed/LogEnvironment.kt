package unnamed

/**
 * The logging environment an ApplicationInfo reports (the library's own enum is internal).
 */
enum class LogEnvironment(val number: Int) {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3)
}
