/*
 * Creates an ObservingModifierNode with the given ShapeFlags callback, and hands that same
 * callback to an existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ActionModifierElement(
    private val callback: (ShapeFlags) -> Unit
) : ModifierNodeElement<ObservingModifierNode>() {
    override fun create() = ObservingModifierNode(0).also { it.onChanged = callback }

    override fun update(node: ObservingModifierNode) {
        node.onChanged = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionModifierElement) return false

        // Compared by reference, so two distinct lambdas with the same behavior still count as
        // different elements.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
