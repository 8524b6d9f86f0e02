/*
 * Compose modifier element that creates a PositionChangeNode holding a callback. When an unequal
 * element replaces it, update moves the new callback onto the existing node and resets the node's
 * stored last position.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackModifierElement(private val onEvent: (IntSizeValue) -> Unit) :
    ModifierNodeElement<PositionChangeNode>() {
    override fun create(): PositionChangeNode {
        return PositionChangeNode(onEvent)
    }

    override fun update(node: PositionChangeNode) {
        node.onPositionChanged = onEvent
        // Int.MIN_VALUE packed into both 32-bit halves
        node.lastPosition = -9223372034707292160L
    }

    override fun hashCode(): Int {
        return onEvent.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifierElement) return false
        // Callbacks compare by reference, so a lambda recreated on each recomposition makes the
        // elements unequal and Compose calls update.
        if (onEvent !== other.onEvent) return false
        return true
    }
}
