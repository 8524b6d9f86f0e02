@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode as layoutNodeOfNode

/**
 * Layout-node lookups of the Compose helpers, backed by compose-ui's DelegatableNode helpers. A
 * modifier node is used itself; any other value must be a ModifierNodeFactory, whose createNode
 * stands for its node (otherwise ClassCastException). The LayoutNode and NodeCoordinator results
 * are left to inference: compose-ui declares those classes internal, and a spelled-out internal
 * type of another module does not carry its members to the callers.
 */
object LayoutNodeAccess {

    private fun delegatableOf(node: Any): DelegatableNode =
        node as? DelegatableNode ?: (node as ModifierNodeFactory).createNode()

    /**
     * The layout node the given node is attached to; throws when it is not attached.
     */
    @JvmStatic
    @JvmName("requireLayoutNode")
    internal fun requireLayoutNode(node: Any) = delegatableOf(node).layoutNodeOfNode()

    /** Same as [requireLayoutNode]. */
    @JvmStatic
    @JvmName("nodeOf")
    internal fun nodeOf(node: Any) = requireLayoutNode(node)

    /** Same as [requireLayoutNode]. */
    @JvmStatic
    @JvmName("getLayoutNode")
    internal fun getLayoutNode(node: Any) = requireLayoutNode(node)

    /** Same as [requireLayoutNode]. */
    @JvmStatic
    @JvmName("layoutNodeOf")
    internal fun layoutNodeOf(node: Any) = requireLayoutNode(node)

    /**
     * The node coordinator that serves this node for the given kind mask (2 = layout); throws when
     * the node has no coordinator.
     */
    @JvmStatic
    @JvmName("requireCoordinator")
    internal fun requireCoordinator(node: Any, kind: Int) =
        delegatableOf(node).requireCoordinator(NodeKind<Any>(kind))

    /**
     * The layout coordinates of the node's layout node; throws when they are not attached.
     */
    @JvmStatic
    fun requireCoordinates(node: Any): LayoutCoordinates = delegatableOf(node).requireLayoutCoordinates()

    /**
     * Removes and returns the last pending node, or null when there is no stack or it is empty.
     */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? = LayoutNodeFinder.pop(stack)

    /**
     * Queues the chain heads of the layout children of node's layout node, so popping from the
     * end visits them in order.
     */
    @JvmStatic
    fun collectChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        LayoutNodeFinder.addLayoutNodeChildren(stack, node)
    }

    /** Same as [collectChildren]. */
    @JvmStatic
    fun pushChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        collectChildren(stack, node)
    }
}
