/*
 * Writes log messages and reported values to Firebase Crashlytics, dropping messages below the
 * level given at construction. logEvent formats the message, records it as a Crashlytics log line,
 * and then records a Throwable for errors or logs a Throwable's message for the other levels.
 * report stores a value as a Crashlytics custom key. Any failure inside logEvent is itself
 * recorded, so logging never throws to the caller.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import com.zenbetor.common.log.LogWriter
import com.zenbetor.common.log.Logger.LogType
import com.zenbetor.vicare.service.logger.ErrorLoggedException

/**
 * A logging component, that logs messages into Firebase Crashlytics.
 *
 * @param minLevel the minimum log level.
 */
class CrashlyticsLogger(private val minLevel: LogType) : LogWriter {

    /**
     * Lazy, so Crashlytics is first looked up on the first logged event or report rather than when
     * the logger is built.
     */
    private val crashlytics by lazy { Firebase.crashlytics }

    /**
     * Compares enum ordinals, so levels declared later in LogType count as more severe; for
     * example, with minLevel at ordinal 2, types at ordinal 2 or above pass.
     */
    override fun isEnabled(type: LogType): Boolean =
        type.ordinal >= minLevel.ordinal

    override fun logEvent(type: LogType, tag: String, message: String, vararg args: Any) {
        try {
            if (isEnabled(type)) {
                val fullMessage: String = if (args.isNotEmpty()) {
                    // Only formats when arguments exist, so a message with a literal percent sign
                    // and no arguments is logged unchanged instead of failing in String.format.
                    String.format(message, *args)
                } else {
                    message
                }

                log(tag, fullMessage)

                when (type) {
                    LogType.Error -> {
                        // Records the last Throwable among the arguments, or a new
                        // ErrorLoggedException carrying the formatted message when none is
                        // present.
                        crashlytics.logException(fullMessage, *args)
                    }
                    else -> {
                        // Below the error level nothing is recorded as an exception; only the last
                        // Throwable argument's message, if any, is added as a log line.
                        crashlytics.logException(args)
                    }
                }
            }
        } catch (ex: Throwable) {
            // Reached when formatting or a Crashlytics call throws; logs the raw message and
            // arguments before recording the failure itself.
            crashlytics.log("Failed to log the message: $message, with arguments: ${args.contentToString()}")
            crashlytics.recordException(ex)
        }
    }

    override fun report(tag: String, report: String) {
        crashlytics.setCustomKey(tag, report)
    }

    private fun log(tag: String, message: String) {
        crashlytics.log("$tag: $message")
    }

    private fun FirebaseCrashlytics.logException(message: String, vararg args: Any) {
        // Picks the last Throwable argument, so with args (ioError, "x", timeoutError)
        // timeoutError is recorded.
        val throwable: Throwable = args.filterIsInstance<Throwable>().lastOrNull() ?: ErrorLoggedException(message)
        recordException(throwable)
    }

    private fun FirebaseCrashlytics.logException(args: Array<out Any>) {
        // Returns without logging when no argument is a Throwable, and logs nothing when that
        // Throwable has a null message.
        val throwable: Throwable = args.filterIsInstance<Throwable>().lastOrNull() ?: return
        throwable.message?.let { msg ->
            log(msg)
        }
    }
}
