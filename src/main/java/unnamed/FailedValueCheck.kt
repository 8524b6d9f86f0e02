/*
 * Holds a value that failed a check and, on resolve, throws, logs or silently drops it according
 * to its VerificationMode. The exception is built once at construction with trimmed frames.
 * require returns this unchanged, so further checks cannot change the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.window.core.VerificationMode
import androidx.window.core.WindowStrictModeException

class FailedValueCheck<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val logger: ComposeRememberHelpers2,
    private val verificationMode: VerificationMode
) : PlatformBridge<T>() {
    private val exception = WindowStrictModeException("$message value: $value")

    init {
        // Drops the two innermost frames from the stack trace
        exception.stackTrace = exception.stackTrace.let { frames ->
            frames.takeLast((frames.size - 2).coerceAtLeast(0))
        }.toTypedArray()
    }

    /**
     * Only STRICT throws; LOG and QUIET both return null.
     */
    override fun resolve(): T? {
        return when (verificationMode) {
            VerificationMode.STRICT -> throw exception
            VerificationMode.LOG -> {
                logger.debug(tag, "$message value: $value")
                null
            }
            VerificationMode.QUIET -> null
        }
    }

    override fun require(name: String, condition: (T) -> Boolean): PlatformBridge<T> {
        return this
    }
}
