/*
 * Small Throwable helpers exposed as static methods for Java callers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter

import kotlin.internal.IMPLEMENTATIONS

object ThrowableUtils {
    @JvmStatic
    fun addSuppressed(throwable: Throwable, suppressed: Throwable) {
        // The same instance is skipped, because a throwable may not suppress itself.
        if (throwable !== suppressed) {
            IMPLEMENTATIONS.addSuppressed(throwable, suppressed)
        }
    }

    @JvmStatic
    fun stackTraceToString(throwable: Throwable): String {
        val result = StringWriter()
        val printWriter = PrintWriter(result)
        throwable.printStackTrace(printWriter)
        // The flush moves any buffered text into the StringWriter before it is read.
        printWriter.flush()

        return result.toString()
    }
}
