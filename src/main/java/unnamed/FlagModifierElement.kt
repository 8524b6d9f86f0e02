/*
 * Creates and updates a FlagModifierNode that carries the forced flag; elements with equal flags
 * compare equal.
 */
package unnamed

internal class FlagModifierElement(
    val forced: Boolean
) : ModifierNodeElement<FlagModifierNode>() {
    override fun create() = FlagModifierNode(forced)

    override fun update(node: FlagModifierNode) {
        val old = node.forced
        node.forced = forced
        // Only a switch from true to false reaches the layout node, calling h0(false) and then U.
        if (old != forced && !forced) {
            layoutNodeOf(node).h0(false)
            layoutNodeOf(node).U()
        }
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? FlagModifierElement
        return otherElement != null && forced == otherElement.forced
    }

    override fun hashCode(): Int {
        return forced.hashCode()
    }
}
