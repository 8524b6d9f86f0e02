package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

/**
 * The end of a snapping approach ([AsyncCallback2.animate]): the part of the offset the animation did not cover and the
 * animation state it stopped in.
 */
class ApproachResult(
    val remainingOffset: Float,
    val currentAnimationState: AnimationState<Float, AnimationVector1D>
) {
    companion object {
        /**
         * Runs [decaySpec] from [animationState] and scrolls [scope] by each frame's delta. Once the decayed value reaches
         * [targetOffset] the last step is cut to it and the animation is cancelled, so the scroll never passes the target;
         * it is cancelled as well when the scroll consumes less than the step (the edge is reached). Each consumed delta
         * goes to [onAnimationStep].
         */
        @JvmStatic
        suspend fun animateDecay(
            scope: ScrollScope,
            targetOffset: Float,
            animationState: AnimationState<Float, AnimationVector1D>,
            decaySpec: DecayAnimationSpec<Float>,
            onAnimationStep: (Float) -> Unit
        ): ApproachResult {
            var previousValue = 0f
            animationState.animateDecay(decaySpec, sequentialAnimation = animationState.velocity != 0f) {
                val reached = abs(value) >= abs(targetOffset)
                val nextValue = if (reached) targetOffset else value
                val delta = nextValue - previousValue
                val consumed = scope.scrollBy(delta)
                onAnimationStep(consumed)
                previousValue = nextValue
                if (reached || abs(delta - consumed) > 0.5f) {
                    cancelAnimation()
                }
            }
            return ApproachResult(targetOffset - previousValue, animationState)
        }
    }
}
