package unnamed

import androidx.compose.material3.ThumbNode
import androidx.compose.animation.core.AnimationSpec

/**
 * Modifier element that creates and updates the [ThumbNode] of a switch thumb.
 *
 * @param interactionSource the [InteractionSource] representing the stream of interactions
 * for this thumb
 * @param checked whether the switch this thumb belongs to is checked or not
 * @param animationSpec the animation spec handed to the thumb node
 */
private data class ThumbElement(
    private val interactionSource: InteractionSource,
    private val checked: Boolean,
    private val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<ThumbNode>() {
    override fun create(): ThumbNode = ThumbNode(
        interactionSource = interactionSource,
        checked = checked,
        animationSpec = animationSpec,
    )

    override fun update(node: ThumbNode) {
        // Read before checked is overwritten, because the old node value is needed for the
        // comparison.
        val invalidateLayout = node.checked != checked
        node.apply {
            this.interactionSource = this@ThumbElement.interactionSource
            // If it is updated to track the opposite checked state, we need to invalidate
            // layout.
            if (invalidateLayout) {
                SemanticsUtils.requireLayoutNode(this).invalidateMeasurements()
            }
            this.checked = this@ThumbElement.checked
            this.animationSpec = this@ThumbElement.animationSpec
            // Create the animatables once their start positions are known.
            if (uncheckedAnimatable == null && !uncheckedPosition.isNaN()) {
                uncheckedAnimatable = InfiniteVectors.createFloatAnimatable(uncheckedPosition)
            }
            if (checkedAnimatable == null && !checkedPosition.isNaN()) {
                checkedAnimatable = InfiniteVectors.createFloatAnimatable(checkedPosition)
            }
        }
    }

    /**
     * Compose skips update when the new element equals the old one. Every field copied in update
     * must therefore take part here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields as equals, using the usual factor of 31.
        var result = interactionSource.hashCode()
        result = result * 31 + checked.hashCode()
        result = result * 31 + animationSpec.hashCode()
        return result
    }
}
