/*
 * Wraps a value for a predicate check. filter returns this wrapper when the predicate holds;
 * otherwise it returns a FailedValueCheck carrying the value, label, message, chain and mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.window.core.VerificationMode

class ValueWrapper3<T : Any>(
    override val value: T,
    val mode: VerificationMode,
    val chain: KotlinUtils?
) : PlatformBridge<T>() {

    val label = "w8c"

    override fun filter(message: String, predicate: (T) -> Boolean): PlatformBridge<T> =
        if (predicate(value)) this
        else FailedValueCheck(value, label, message, chain, mode)
}
