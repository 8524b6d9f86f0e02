/*
 * Carries scroll settings as a Compose modifier element. create builds a ScrollableModifierNode
 * and sets each property on it, and update pushes the current values into an existing node.
 * Compose compares elements with equals to decide whether that update is needed, so equals and
 * hashCode must cover the same properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as NodeElement
import androidx.compose.foundation.gestures.Orientation

internal class ScrollableElement(
    private val overscrollEffect: OverflowDeltaProvider?,
    private val flingBehavior: FlingHandler?,
    private val interactionSource: SuspendingEventHandler?,
    private val bringIntoViewSpec: AnimationDriver?,
    private val state: ScrollingLogic2,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseDirection: Boolean,
) : NodeElement<ScrollableModifierNode>() {
    /**
     * Every property is assigned before the node is returned.
     */
    override fun create(): ScrollableModifierNode = ScrollableModifierNode().also {
        it.state = state
        it.orientation = orientation
        it.enabled = enabled
        it.flingBehavior = flingBehavior
        it.interactionSource = interactionSource
        it.overscrollEffect = overscrollEffect
        it.reverseDirection = reverseDirection
        it.bringIntoViewSpec = bringIntoViewSpec
    }

    override fun update(node: ScrollableModifierNode) {
        // Read into a local once before being passed on.
        val source = interactionSource

        // The arguments are positional in the node's own order, which differs from the
        // constructor's order: reverseDirection comes before enabled, and swapping them would
        // silently mix up the two flags.
        node.update(overscrollEffect, flingBehavior, source, bringIntoViewSpec, state, orientation, reverseDirection, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement) return false

        // All eight properties must match; equal elements let Compose keep the existing node
        // without calling update.
        return state == other.state &&
            orientation == other.orientation &&
            enabled == other.enabled &&
            flingBehavior == other.flingBehavior &&
            interactionSource == other.interactionSource &&
            overscrollEffect == other.overscrollEffect &&
            reverseDirection == other.reverseDirection &&
            bringIntoViewSpec == other.bringIntoViewSpec
    }

    override fun hashCode(): Int {
        // Mixes the same eight properties as equals, with each null counted as 0, plus one
        // constant term, so equal elements always produce equal hashes.
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        // a flag that is always false still takes part in the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + (flingBehavior?.hashCode() ?: 0)
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (overscrollEffect?.hashCode() ?: 0)
        result = 31 * result + reverseDirection.hashCode()
        result = 31 * result + (bringIntoViewSpec?.hashCode() ?: 0)
        return result
    }
}
