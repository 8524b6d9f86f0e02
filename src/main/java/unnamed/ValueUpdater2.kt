/*
 * Callback that, on each animation update, combines the current value with the last seen one,
 * passes the result to the owner, and stores the current value.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ValueUpdater2(
    val lastValue: Ref.LongRef,
    val owner: rvd,
    val timestamp: Long,
) : (bb0<*, *>) -> Unit {
    override fun invoke(
        animation: bb0<*, *>,
    ) {
        val lastValue = sw9.e(((animation.e as bhc).value as sw9).a, lastValue.element)
        rvd.a(owner, timestamp, 0.0f, lastValue, 0.0f, 10)
        // Stored after the call, so the next update combines against this value.
        this.lastValue.element = ((animation.e as bhc).value as sw9).a
    }
}
