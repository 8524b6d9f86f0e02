/*
 * Chooses how an Animatable of mu3 moves to a new target when an interaction starts or ends.
 * Entering a press, drag start, uj7 or dy5 uses fastSpec, and leaving one uses slowSpec or
 * hoverSpec. Anything else snaps at once.
 */
package unnamed

import androidx.compose.animation.core.Animatable

object InteractionAnimations {
    @JvmField
    val fastSpec: uyd<mu3>

    @JvmField
    val slowSpec: uyd<mu3>

    @JvmField
    val hoverSpec: uyd<mu3>

    /**
     * fastSpec and hoverSpec share the 120 argument but differ in easing, while slowSpec and
     * hoverSpec share the local easing.
     */
    init {
        val easing = jp2(0.4f, 0.0f, 0.6f, 1.0f)
        fastSpec = uyd<mu3>(120, e34.a, 2)
        slowSpec = uyd<mu3>(150, easing, 2)
        hoverSpec = uyd<mu3>(120, easing, 2)
    }

    @JvmStatic
    suspend fun Animatable<mu3, *>.animateToInteraction(
        targetValue: Float,
        previousInteraction: w08?,
        currentInteraction: w08?
    ) {
        // The current interaction wins: if it is non-null but of another type, the spec is null
        // and the value snaps without consulting the previous one. Example: current null and
        // previous uj7 gives hoverSpec.
        val animationSpec = if (currentInteraction != null) {
            when (currentInteraction) {
                is androidx.compose.foundation.interaction.PressInteraction.Press,
                is androidx.compose.foundation.interaction.DragInteraction.Start,
                is uj7,
                is dy5 -> fastSpec

                else -> null
            }
        } else if (previousInteraction != null) {
            when (previousInteraction) {
                is androidx.compose.foundation.interaction.PressInteraction.Press,
                is androidx.compose.foundation.interaction.DragInteraction.Start -> slowSpec

                is uj7 -> hoverSpec

                is dy5 -> slowSpec

                else -> null
            }
        } else {
            null
        }
        if (animationSpec != null) {
            animateTo(mu3(targetValue), animationSpec)
        } else {
            snapTo(mu3(targetValue))
        }
    }
}
