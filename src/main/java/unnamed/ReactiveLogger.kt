package unnamed

import com.zenbetor.common.log.LogWriter
import com.zenbetor.common.log.Logger
import com.zenbetor.common.rxobserver.SafeCompletableObserver

import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Simple implementation of reactive log writer.
 * It uses rxJava instead
 * of performing log logic synchronously.
 * @param minLevel - minimal log level. Log messages below this type will be discarded
 */
class ReactiveLogger(val minLevel: Logger.LogType, val config: FileLogUtils) : LogWriter {
    val messages: PublishSubject<String> = PublishSubject.create()

    companion object {
        @JvmField
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)

        @JvmField
        val LOG_TAGS: Set<String> = setOf(
            "OkHttp",
            "Cache",
            "DoIp",
            "AccessPoint",
            "ViConnect",
            "ViConnection",
            "Geofencing"
        )

        // Returns true for errors and for any text containing one of LOG_TAGS, and only those
        // messages are written. The tag may match anywhere in the line, including the source.
        @JvmStatic
        fun isFilteredOut(message: String, type: Logger.LogType?): Boolean =
            (type == Logger.LogType.Error) || LOG_TAGS.any { key ->
                message.contains(
                    key
                )
            }
    }

    init {
        // Each published line is written through config.flush on the io scheduler, so log callers
        // never wait for file output.
        messages
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.computation())
            .flatMapCompletable { m -> config.flush(m) }
            .subscribe(SafeCompletableObserver())
    }

    /**
     * Log message in required source with specified log type and specified format.
     * Messages below minimal log level will be discarded.
     * 
     * @param type - Log message type
     * @param source - Source name for log message
     * @param format - Message with format placeholders
     * @param args - Arguments for placeholders
     */
    @Synchronized
    override fun logEvent(type: Logger.LogType, source: String, format: String, vararg args: Any?) {
        if (this.isEnabled(type = type)) {
            // Arguments are applied only when given, so a message with a literal '%' and no
            // arguments passes unchanged instead of failing in String.format.
            val formatted = "${DATE_FORMAT.format(Date())} $source: ${
                if (args.isNotEmpty()) String.format(
                    format, *args
                ) else format
            }\n"
            if (isFilteredOut(message = formatted, type = type)) {
                messages.onNext(formatted)
            }
        }
    }

    /**
     * Returns condition that specify should be written specified message type
     * or not
     */
    override fun isEnabled(type: Logger.LogType): Boolean {
        // This relies on LogType being declared from the lowest level to the highest.
        return type.ordinal >= minLevel.ordinal
    }

    /**
     * Write specific source name and message body to log.
     * @param source - Source name
     * @param message - Message (will be written as received)
     */
    @Synchronized
    override fun report(source: String, message: String) {
        val formatted = "${DATE_FORMAT.format(Date())} $source: $message\n"
        // With no type given, only a tag match lets the message through.
        if (isFilteredOut(message = formatted, type = null)) {
            messages.onNext(formatted)
        }
    }
}
