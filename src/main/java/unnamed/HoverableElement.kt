/*
 * Modifier element that creates a HoverableNode bound to an interaction source. On update it
 * rebinds an existing node only when the source has changed. Equality and hashCode depend only on
 * the source.
 */
package unnamed

import androidx.compose.foundation.HoverableNode
import androidx.compose.ui.node.ModifierNodeElement

private class HoverableElement(
    private val interactionSource: ug9
) : ModifierNodeElement<HoverableNode>() {

    override fun create(): HoverableNode {
        val node = HoverableNode()
        node.K = interactionSource
        return node
    }

    override fun update(node: HoverableNode) {
        val source = interactionSource
        if (node.K != source) {
            // t2() runs before the new source is assigned, so it still sees the old source.
            node.t2()
            node.K = source
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false
        return other.interactionSource == interactionSource
    }

    override fun hashCode(): Int = interactionSource.hashCode() * 31
}
