/*
 * An animation block that sends sink only the change since the previous call, at a fixed
 * timestamp, then stores the current value as the new baseline.
 */
package unnamed
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

import kotlin.jvm.internal.Ref

internal class DeltaUpdateAction(
    private val lastValue: Ref.FloatRef,
    private val sink: Updatable,
    private val timestamp: Long
) : Function1<AnimationScope<Float, AnimationVector1D>, kotlin.Unit> {
    override fun invoke(animScope: AnimationScope<Float, AnimationVector1D>) {
        // Example: starting at 0, values 0.3 then 0.5 send deltas 0.3 then 0.2.
        val delta = animScope.value - lastValue.element
        sink.updateWith(timestamp, amount = delta)
        lastValue.element = animScope.value
    }
}
