/*
 * Compose modifier element that creates a ContentNodeImpl for a BinaryOperation and, when a new
 * element replaces it, points the existing node at the new source. Equality and hashing use only
 * sourceNode, so an equal element leaves the node untouched.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class OperationModifierElement(
    val sourceNode: BinaryOperation
) : ModifierNodeElement<ComposeNodeBase.ContentNodeImpl>() {
    override fun create(): ComposeNodeBase.ContentNodeImpl = ComposeNodeBase.ContentNodeImpl(sourceNode)

    override fun update(node: ComposeNodeBase.ContentNodeImpl) {
        node.source = sourceNode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? OperationModifierElement ?: return false
        return sourceNode == element.sourceNode
    }

    override fun hashCode(): Int = sourceNode.hashCode()
}
