/*
 * Modifier element that puts its value on a PaddedModifierNode; create builds the node, and update
 * reassigns the value and asks the node's layout node to measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ValueNodeElement(val value: ValueMapper) : ModifierNodeElement<PaddedModifierNode>() {

    override fun create(): PaddedModifierNode {
        val node = PaddedModifierNode(0)
        node.padding = value
        return node
    }

    override fun update(node: PaddedModifierNode) {
        node.padding = value
        LayoutNodeAccess.requireLayoutNode(node).invalidateMeasurements()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            // Values compare by identity, so an equal but new instance still counts as a change.
            return (other is ValueNodeElement && value === other.value)
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
