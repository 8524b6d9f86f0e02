/*
 * Frame callback that, given a frame time, builds an animation from the spec and starting state,
 * runs it with the duration scale and block, and then publishes it through the shared holder.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class AnimationStarter(
    private val holder: Ref.ObjectRef<bb0<*, *>?>,
    private val initialValue: Any?,
    private val spec: na0,
    private val initialVelocity: kb0,
    private val state: eb0,
    private val durationScale: Float,
    private val block: (bb0<*, *>) -> Unit
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val converter = spec.e()
        val targetValue = spec.g()
        val onCancel = s7(state, 29)
        val animation = bb0(initialValue, converter, initialVelocity, frameTime, targetValue, frameTime, onCancel)
        androidx.compose.animation.core.f.h(animation, frameTime, durationScale, spec, state, block)
        // The holder is set only after the call above returns, so code reading it during that call
        // still sees the earlier value.
        holder.element = animation
    }
}
