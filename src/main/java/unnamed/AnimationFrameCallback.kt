/*
 * A frame callback that, for each frame time, passes the animation scope held in targetRef to
 * androidx.compose.animation.core.f.h, together with the duration scale, animation, state and
 * block. targetRef.element must be set before the first call, or the !! throws.
 */
package unnamed
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

import kotlin.jvm.internal.Ref

internal class AnimationFrameCallback(
    private val targetRef: Ref.ObjectRef<AnimationScope<Float, AnimationVector1D>?>,
    private val durationScale: Float,
    private val animation: Animation<Float, AnimationVector1D>,
    private val state: AnimationState<Float, AnimationVector1D>,
    private val block: AnimationScope<Float, AnimationVector1D>.() -> kotlin.Unit
) : Function1<Long, kotlin.Unit> {
    override fun invoke(frameTimeNanos: Long) {
        androidx.compose.animation.core.f.h(
            targetRef.element!!,
            frameTimeNanos,
            durationScale,
            animation,
            state,
            block
        )
    }
}
