/*
 * Builds a FocusEventDelegateNode for a Compose modifier chain and sets its onKeyInput callback,
 * which has a FocusEventModifierLocal receiver, both on creation and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class KeyInputModifierElement(
    private val callback: FocusEventModifierLocal.() -> Unit
) : ModifierNodeElement<FocusEventDelegateNode>() {
    override fun create() = FocusEventDelegateNode(0).also { it.onKeyInput = callback }

    override fun update(node: FocusEventDelegateNode) {
        node.onKeyInput = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyInputModifierElement) return false

        // Reference comparison, so a fresh lambda makes the element unequal.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
