/*
 * Compose modifier element carrying a Lambda2 callback. create builds a CallbackModifierNode
 * holding it, and update swaps the callback into an existing node, then refreshes that node's
 * semantics through its layout node.
 */
package unnamed

class ElementModifier(
    val value: Lambda2,
) : ModifierElement<CallbackModifierNode>() {
    override fun create(): CallbackModifierNode {
        return CallbackModifierNode(value)
    }

    override fun update(node: CallbackModifierNode) {
        node.callback = value
        NodeLookup.layoutNodeOf(node).updateSemantics()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ElementModifier) {
            return false
        }
        return value === other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
