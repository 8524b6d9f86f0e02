/*
 * Modifier element carrying a layout id into a LayoutIdModifierNode: create sets it on a new node,
 * update rewrites it on a reused node, and equality on the id lets Compose skip update when
 * nothing changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class LayoutIdElement(
    private val layoutId: Any
) : ModifierNodeElement<LayoutIdModifierNode>() {

    override fun create() = LayoutIdModifierNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdModifierNode) {
        node.layoutId = layoutId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
