package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import java.util.concurrent.CancellationException

/**
 * One animation frame: scrolls towards the coerced animation value, reports the consumed delta and
 * stops the animation when the scroll was not fully consumed or the value had to be coerced.
 */
class SnappingFlingStep(
    val anchor: Float,
    val consumedOffset: Ref.FloatRef,
    val decayAnimation: FloatScaler,
    val onDelta: (delta: Float) -> Unit
) : (FlingAnimationScope) -> Unit {
    /**
     * Order matters: the delta is reported before the stop check, and consumedOffset is updated
     * last. This way the next frame measures from the total scrolled so far.
     */
    override operator fun invoke(animationScope: FlingAnimationScope) {
        val newAnchorOffset = androidx.compose.foundation.gestures.snapping.b.d(
            ((animationScope.valueState as ValueHolder).value as Number).toFloat(),
            anchor
        )
        val computedOffset = newAnchorOffset - consumedOffset.element

        // Cancellation ends the animation and counts as zero scroll instead of propagating.
        val scrollAmount = try {
            decayAnimation.scale(computedOffset)
        } catch (e: CancellationException) {
            animationScope.finish()
            0f
        }

        onDelta(scrollAmount)

        // Stops when more than half a pixel went unconsumed, or when b.d changed the animation
        // value.
        if ((computedOffset - scrollAmount).absoluteValue > 0.5f ||
            newAnchorOffset != ((animationScope.valueState as ValueHolder).value as Number).toFloat()
        ) {
            animationScope.finish()
        }
        consumedOffset.element += scrollAmount
    }
}
