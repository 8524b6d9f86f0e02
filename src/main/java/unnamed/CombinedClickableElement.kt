/*
 * Compose modifier element for a node handling click, optional long-click and double-click, with
 * indication and double-click fixed on. Compose compares successive elements through equals and
 * hashCode and, when they differ, hands the existing node to update instead of building a new one.
 * Handlers are compared by reference, so a fresh lambda counts as a change.
 */
package unnamed

import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource

private class CombinedClickableElement(
    private val interactionSource: MutableInteractionSource?,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onLongClick: (() -> Unit)?,
) : ModifierNodeElement<CombinedClickableNode>() {
    private val hasIndication = true
    private val onDoubleClickEnabled = true

    override fun create(): CombinedClickableNode = CombinedClickableNode(
        onClick,
        onLongClick,
        onDoubleClickEnabled,
        interactionSource,
        enabled,
        hasIndication
    )

    override fun hashCode(): Int {
        // Folds each field in with powers of 31 as multipliers (961 is 31 squared, 29791 is 31
        // cubed); a null source or long-click handler adds 0.
        var result = (interactionSource?.hashCode() ?: 0) * 961
        result = (result + enabled.hashCode()) * 31
        result = (result + hasIndication.hashCode()) * 29791
        result = (onClick.hashCode() + result) * 961
        result = (result + (onLongClick?.hashCode() ?: 0)) * 961
        return onDoubleClickEnabled.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CombinedClickableElement) return false
        return interactionSource == other.interactionSource &&
            enabled == other.enabled &&
            hasIndication == other.hasIndication &&
            onClick === other.onClick &&
            onLongClick === other.onLongClick &&
            onDoubleClickEnabled == other.onDoubleClickEnabled
    }

    override fun update(node: CombinedClickableNode) {
        node.i0 = onDoubleClickEnabled
        var resetPointerInput = false
        // A long-click handler was added or removed
        if ((node.h0 == null) != (onLongClick == null)) {
            node.w2()
            NodeUtils.ownerOf(node).invalidate()
            resetPointerInput = true
        }
        node.h0 = onLongClick
        if (node.R != hasIndication) {
            resetPointerInput = true
        }
        node.G2(interactionSource, null, enabled, hasIndication, null, null, onClick)
        // H2 is called with false and then true whenever long-click presence or the indication
        // setting changed.
        if (resetPointerInput) {
            node.H2(false)
            node.H2(true)
        }
    }
}
