/*
 * Compose modifier element that carries one ArrangementFn into a ValueModifierNode, setting it on
 * creation and on every update; equality and hashing depend only on that value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import unnamed.AlignmentStrategy.ArrangementFn

class ValueModifierElement(val value: ArrangementFn) : ModifierNodeElement<ValueModifierNode>() {
    override fun create() = ValueModifierNode().also { it.value = value }
    override fun update(node: ValueModifierNode) { node.value = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherElement = other as? ValueModifierElement ?: return false
        return value == otherElement.value
    }

    override fun hashCode() = value.hashCode()
}
