/*
 * Coroutine for a timed block that runs as a Runnable when the timeout fires. It then cancels
 * itself with a TimeoutCancellationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay

internal class TimeoutCoroutine<U, T : U>(
    @JvmField val timeMillis: Long,
    uCont: ContinuationImpl,
) : ScopedCoroutine<T>(uCont, uCont.context), Runnable {
    override fun run() { // Called when the timeout has occurred
        cancelCoroutine(
            TimeoutCancellationException(
                message = (context.delay as? LabeledItem)?.run {
                    timeMillis.toDuration(DurationUnit.MILLISECONDS)
                    timeoutMessage()
                } ?: "Timed out waiting for $timeMillis ms",
                coroutine = this,
            ),
        )
    }

    /**
     * Appends timeMillis to the parent description for debug output.
     */
    override fun describe(): String = "${super.describe()}(timeMillis=$timeMillis)"
}
