/*
 * Describes a modifier that creates a TextContextMenuGestureNode running the given suspending
 * pointer block, and on update hands the element's block to the existing node. Elements are equal
 * only when they hold the very same block instance, and the hash follows that block.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode

internal class TextContextMenuGestureElement(
    private val gestureBlock: suspend PointerScope.() -> Unit
) : ModifierNodeElement<TextContextMenuGestureNode>() {

    override fun create(): TextContextMenuGestureNode =
        TextContextMenuGestureNode(gestureBlock)

    override fun update(node: TextContextMenuGestureNode) {
        node.M = gestureBlock
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContextMenuGestureElement) return false
        return gestureBlock === other.gestureBlock
    }

    override fun hashCode(): Int = gestureBlock.hashCode()
}
