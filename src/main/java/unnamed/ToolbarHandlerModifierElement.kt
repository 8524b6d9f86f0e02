/*
 * Compose modifier element that builds and rebinds a ToolbarHandlerNode from a handler, show and
 * hide actions and a position provider. Compose calls create for a new node, and calls update when
 * an unequal element replaces the old one. Since equals compares by reference, fresh lambdas also
 * count as a change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.contextmenu.modifier.b

private class ToolbarHandlerModifierElement(
    val toolbarHandler: b,
    val showAction: (suspend () -> Unit)?,
    val hideAction: (suspend () -> Unit)?,
    val positionProvider: ToolbarPositionProvider
) : ModifierNodeElement<ToolbarHandlerNode>() {
    override fun create() = ToolbarHandlerNode(
        toolbarHandler,
        showAction,
        hideAction,
        positionProvider
    )

    override fun update(node: ToolbarHandlerNode) {
        // Detach the previous handler before binding the new one to this node
        node.handler.a = null
        node.handler = toolbarHandler
        toolbarHandler.a = node
        // The handler's state follows the node: Attached if the node is already attached,
        // otherwise Detached.
        toolbarHandler.b = if (node.isAttached) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached
        node.showAction = showAction
        node.hideAction = hideAction
        node.positionProvider = positionProvider
    }

    override fun equals(other: Any?) = this === other || (
        other is ToolbarHandlerModifierElement &&
            toolbarHandler === other.toolbarHandler &&
            showAction === other.showAction &&
            hideAction === other.hideAction &&
            positionProvider === other.positionProvider
        )

    /**
     * Hashes the same four values that equals compares, with 0 for a null action, so equal
     * elements hash alike.
     */
    override fun hashCode() =
        ((toolbarHandler.hashCode() * 31 + (showAction?.hashCode() ?: 0)) * 31 +
            (hideAction?.hashCode() ?: 0)) * 31 +
            positionProvider.hashCode()
}
