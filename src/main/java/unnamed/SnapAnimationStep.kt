/*
 * Runs once per frame of a snap animation and passes only the change since the previous frame to
 * consumeDelta, tracking progress in a shared FloatRef. When the animated value's magnitude
 * reaches minVelocity's magnitude, the value is passed through coerceToTarget, the remaining delta
 * is consumed and the animation is cancelled.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.coerceToTarget
import androidx.compose.foundation.gestures.snapping.consumeDelta
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SnapAnimationStep(
    val minVelocity: Float,
    val lastOffset: Ref.FloatRef,
    val layoutInfo: FloatScaler,
    val onSnapped: Function1<Float, Unit>
) : Function1<AnimationStepScope, Unit> {

    public override fun invoke(animation: AnimationStepScope) {
        if (abs(((animation.valueState as ObservableState).value as Number).toFloat()) >= abs(minVelocity)) {
            // Passing the value through coerceToTarget keeps the final step from going past the
            // target.
            val roundedValue = ((animation.valueState as ObservableState).value as Number).toFloat()
                .coerceToTarget(minVelocity)
            consumeDelta(
                animation,
                layoutInfo,
                onSnapped,
                roundedValue - lastOffset.element
            )
            // Cancelling after consuming ensures the last delta is applied before the animation
            // stops.
            animation.cancelAnimation()
            lastOffset.element = roundedValue
        } else {
            val valueState = animation.valueState as ObservableState
            // Only the increment is consumed: with a last offset of 10 and a value of 14, the
            // delta passed is 4.
            consumeDelta(
                animation,
                layoutInfo,
                onSnapped,
                (valueState.value as Number).toFloat() - lastOffset.element
            )
            // Recording the value here makes the next frame's delta start from this frame's
            // position.
            lastOffset.element = (valueState.value as Number).toFloat()
        }
    }
}
