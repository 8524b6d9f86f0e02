/*
 * Offers string formatting that does not throw when the pattern or its arguments are bad. On a
 * failure it logs through a shared tagged logger and returns the format text unchanged. The
 * companion extensions formatString and formatStringWithLocale only forward to formatSafely and
 * formatLocalizedSafely. Those two differ only in whether an explicit locale reaches
 * String.format. capitalizeFirst is a separate helper for upper-casing the first character.
 */
@file:JvmName("StringFormatUtilsKt")

package unnamed

import com.zenbetor.common.log.Logger
import java.util.Locale
import java.util.MissingFormatArgumentException
import java.util.UnknownFormatConversionException

/**
 * Every formatting failure in this file is logged under this single tag.
 */
private val formatLogger = TaggedLogger(
    "UnsafeFormattedStringUsage"
)

fun String.Companion.formatString(format: String, vararg arguments: Any?): String {
    return formatSafely(format, *arguments)
}

fun String.Companion.formatStringWithLocale(locale: Locale, format: String, vararg arguments: Any?): String {
    return formatLocalizedSafely(format, locale, *arguments)
}

fun String.capitalizeFirst(): String =
    replaceFirstChar {
        // Only a lowercase first character is title-cased, so "abc" becomes "Abc" and "Abc" or
        // "1a" stay as they are. An empty string comes back empty.
        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
    }

fun formatLocalizedSafely(format: String, locale: Locale, vararg arguments: Any?): String {
    // runCatching catches any Throwable from String.format, not only the two exception types
    // checked below.
    return runCatching { String.format(locale, format, *arguments) }
        .onFailure { throwable ->
            when (throwable) {
                is MissingFormatArgumentException -> {
                    // The exception type only picks the log message. Every failure still returns
                    // the same fallback.
                    formatLogger.error(
                        "Invalid number of parameters for string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }

                is UnknownFormatConversionException -> {
                    formatLogger.error(
                        "Unknown format conversion for string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }

                else -> {
                    formatLogger.error(
                        "Error formatting string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }
            }
        }
        .getOrDefault(format)
}

fun formatSafely(format: String, vararg arguments: Any?): String {
    // With no locale given, String.format uses the JVM default locale for numbers and dates.
    return runCatching { String.format(format, *arguments) }
        .onFailure { throwable ->
            when (throwable) {
                is MissingFormatArgumentException -> {
                    formatLogger.error(
                        "Invalid number of parameters for string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }

                is UnknownFormatConversionException -> {
                    formatLogger.error(
                        "Unknown format conversion for string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }

                else -> {
                    formatLogger.error(
                        "Error formatting string: ${format.replace("%", "%%")}, args=${arguments.contentToString()}",
                        throwable
                    )
                }
            }
        }
        .getOrDefault(format)
}
