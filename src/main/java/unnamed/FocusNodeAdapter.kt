/*
 * Puts the focus owner's existing root focus target node into a modifier chain instead of creating
 * a new node; the suppression reaches Compose internals, update does nothing, equality is by
 * identity and the hash follows the root node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode

internal class FocusNodeAdapter(
    val focusOwnerImpl: FocusOwnerImpl
) : ModifierNodeElement<FocusTargetNode>() {

    override fun create(): FocusTargetNode =
        focusOwnerImpl.rootFocusNode

    override fun update(node: FocusTargetNode) = Unit

    override fun equals(other: Any?): Boolean =
        this === other

    override fun hashCode(): Int =
        focusOwnerImpl.rootFocusNode.hashCode()
}
