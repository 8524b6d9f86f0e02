/*
 * A Compose modifier element that creates a FocusableNode for its interaction source and pushes
 * the current source into the existing node on update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.node.ModifierNodeElement

internal class FocusableNodeElement(
    private val interactionSource: MutableInteractionSource?
) : ModifierNodeElement<FocusableNode>() {
    override fun create(): FocusableNode = FocusableNode(interactionSource)

    override fun update(node: FocusableNode) {
        node.update(interactionSource)
    }

    /**
     * Equality and hash depend only on the interaction source. Compose compares elements this way
     * to decide whether update must run, and a null source hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableNodeElement) return false
        return interactionSource == other.interactionSource
    }

    override fun hashCode(): Int = interactionSource?.hashCode() ?: 0
}
