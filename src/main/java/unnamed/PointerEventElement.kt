/*
 * Compose modifier element that carries optional key and preview-key callbacks into a
 * KeyEventHandlerNode: create builds a node holding both, and update copies them onto a reused
 * node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PointerEventElement(
    @JvmField val onKeyEvent: ((KeyEventValue) -> Boolean)?,
    @JvmField val onPreviewKeyEvent: ((KeyEventValue) -> Boolean)?
) : ModifierNodeElement<KeyEventHandlerNode>() {

    override fun create(): KeyEventHandlerNode {
        val node = KeyEventHandlerNode(0)
        node.onKeyEventCallback = onKeyEvent
        node.onPreviewKeyEventCallback = onPreviewKeyEvent
        return node
    }

    override fun update(node: KeyEventHandlerNode) {
        node.onKeyEventCallback = onKeyEvent
        node.onPreviewKeyEventCallback = onPreviewKeyEvent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerEventElement) return false

        // Callbacks are compared by reference, so a new lambda instance counts as a change and
        // leads Compose to call update; hashCode combines the same two values.
        if (onKeyEvent !== other.onKeyEvent) return false
        if (onPreviewKeyEvent !== other.onPreviewKeyEvent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = onKeyEvent?.hashCode() ?: 0
        result = 31 * result + (onPreviewKeyEvent?.hashCode() ?: 0)
        return result
    }
}
