/*
 * A modifier element that attaches a bring-into-view requester to a BringIntoViewRequesterModifier
 * node. create builds a node that holds the requester, and update moves an existing node from its
 * old requester to the new one before storing it. Equality and hash depend only on the requester,
 * so Compose updates the node only when a different requester is supplied.
 */
package unnamed

internal class RelocationModifierElement(
    val bringIntoViewRequester: SuspendLoader
) : ModifierElementBase<BringIntoViewRequesterModifier>() {

    override fun create(): BringIntoViewRequesterModifier {
        val modifierNode = BringIntoViewRequesterModifier()
        modifierNode.requester = bringIntoViewRequester
        return modifierNode
    }

    override fun update(node: BringIntoViewRequesterModifier) {
        val modifierNode = node
        val existingRequester = modifierNode.requester

        // The old requester is handled first and the new one second. If both are the same
        // instance, the node has k and then b applied, with b last; requesters of other types are
        // simply stored.
        if (existingRequester is androidx.compose.foundation.relocation.a) {
            existingRequester.a_4.k(modifierNode)
        }
        val newRequester = bringIntoViewRequester
        if (newRequester is androidx.compose.foundation.relocation.a) {
            newRequester.a_4.b(modifierNode)
        }
        modifierNode.requester = newRequester
    }

    override fun hashCode(): Int {
        return bringIntoViewRequester.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RelocationModifierElement && bringIntoViewRequester == other.bringIntoViewRequester
    }
}
