@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode as layoutNodeOf

/**
 * First node of a delegating node's delegate chain; the rest follow through Modifier.Node.child.
 */
val DelegatingNode.head: Modifier.Node?
    get() = delegate

/**
 * Helpers of the modifier node walks in NodeUtils, backed by compose-ui's DelegatableNode helpers.
 */
object LayoutNodeFinder {

    /**
     * The layout node the given node is attached to; throws when it is not attached. A modifier
     * node is used itself; any other value must be a ModifierNodeFactory, whose createNode stands
     * for its node as in the NodeUtils walks (otherwise ClassCastException).
     */
    @JvmStatic
    internal fun requireLayoutNode(node: Any): LayoutNode =
        (node as? DelegatableNode ?: (node as ModifierNodeFactory).createNode()).layoutNodeOf()

    /**
     * Removes and returns the last pending node, or null when there is no stack or it is empty.
     */
    @JvmStatic
    fun pop(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /**
     * Queues the chain heads of the layout children of node's layout node, last child first, so
     * popping from the end visits them in order.
     */
    @JvmStatic
    fun addLayoutNodeChildren(stack: MutableVector<Modifier.Node>, node: Modifier.Node) {
        val children = node.layoutNodeOf()._children
        for (index in children.size - 1 downTo 0) {
            stack.add(children[index].nodes.head)
        }
    }
}
