package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import com.zenbetor.common.log.Logger
import java.util.MissingFormatArgumentException
import java.util.UnknownFormatConversionException

/**
 * Returns the string resource formatted with [formatArgs] without throwing when the resource does
 * not fit the arguments. The failure is logged with the resource entry name; the unformatted
 * string is returned instead, or "" when that lookup fails as well.
 */
fun Resources.getStringSafe(@StringRes resId: Int, vararg formatArgs: Any?): String =
    runCatching { if (formatArgs.isEmpty()) getString(resId) else getString(resId, *formatArgs) }
        .onFailure {
            val name = runCatching { getResourceEntryName(resId) }.getOrNull() ?: "N/A"
            val message = when (it) {
                is MissingFormatArgumentException -> "Invalid number of parameters for string resource"
                is UnknownFormatConversionException -> "Unknown format conversion for string resource"
                else -> "Error formatting string resource"
            }
            Logger.logError(
                "UnsafeFormattedStringUsage",
                "$message: @$name (id=$resId), args=${formatArgs.contentToString()}",
                it
            )
        }
        .getOrElse { runCatching { getString(resId) }.getOrDefault("") }

/**
 * The Context form of [getStringSafe]: formats the string resource from this context's resources.
 */
fun Context.getStringSafely(@StringRes resId: Int, vararg formatArgs: Any?): String =
    resources.getStringSafe(resId, *formatArgs)
