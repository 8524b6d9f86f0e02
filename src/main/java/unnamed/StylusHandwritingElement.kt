/*
 * A Compose modifier element that creates a StylusHandwritingNode with a callback, or swaps the
 * callback on an existing node. The file-level suppression gives access to library members that
 * are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.handwriting.StylusHandwritingNode
import androidx.compose.ui.node.ModifierNodeElement

private class StylusHandwritingElement(val callback: () -> Unit) :
    ModifierNodeElement<StylusHandwritingNode>() {
    override fun create() = StylusHandwritingNode(callback)

    override fun update(node: StylusHandwritingNode) {
        node.onHandwritingSlopExceeded = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) return false
        // The callback is compared by reference, so a new lambda instance counts as a change and
        // leads to update.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
