/*
 * Compose element that creates a CallbackNode for the event callback and later moves a new
 * callback into that same node; equality and hashing follow the callback's identity only.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackNodeElement(
    private val onEvent: (NodeEvent) -> Unit
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode(onEvent)

    override fun update(node: CallbackNode) {
        node.onEvent = onEvent
    }

    override fun hashCode(): Int {
        return onEvent.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? CallbackNodeElement ?: return false
        return this.onEvent === otherModifier.onEvent
    }
}
