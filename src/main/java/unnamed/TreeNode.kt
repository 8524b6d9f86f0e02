/*
 * Represents an inner tree node whose children list can hold LocationHolder items and nested
 * TreeNode nodes. Apart from the children accessors, its Node2 accessors return fixed values.
 * containsNode, removeNode and findRoot walk the children recursively.
 */
package unnamed

import java.util.ArrayList

class TreeNode : Node2 {

    @JvmField
    var children: ArrayList<Any>? = null

    override fun getChildren(): ArrayList<Any>? = children

    override fun getDepth(): Int = 0

    override fun getSize(): Int = 0

    override fun getLabel(): String? = null

    override fun getItems(): ArrayList<Any>? = children

    override fun getStartIndex(): Int = 0

    override fun isMarked(): Boolean = false

    override fun getEndIndex(): Int = 0

    /*
	* Return true, if node (objectNode) is contained in subtree of this node
	 */
    fun containsNode(objectNode: LocationHolder): Boolean {
        // Searches depth first, matching children by equals. A null children list gives false.
        children?.let {
            for (child in it) {
                if (child == objectNode) {
                    return true
                }
                if (child is TreeNode && child.containsNode(objectNode)) {
                    return true
                }
            }
        }
        return false
    }

    fun findRoot(): TreeNode {
        // Follows the last TreeNode child at each level and returns the node that has none, which
        // is this node when it has no TreeNode children.
        val lastTreeNode: TreeNode? = children?.lastOrNull { it is TreeNode } as? TreeNode
        return lastTreeNode?.findRoot() ?: this
    }

    override fun getKey(): Int = 0

    /**
     * Returns false only when this node's list ends up empty, which also sets children to null. A
     * node whose children are already null returns true.
     */
    fun removeNode(objectNode: LocationHolder): Boolean {
        children?.let { list ->
            val listSize = list.size
            // Walks backward, so removeAt never shifts an index still to be visited.
            var stopCount = listSize - 1
            while (stopCount >= 0) {
                val node = list[stopCount]
                if (node is LocationHolder) {
                    // Matches by identity, unlike containsNode, which uses equals.
                    if (node === objectNode) {
                        list.removeAt(stopCount)
                    }
                } else if (node is TreeNode) {
                    // A nested TreeNode that reports itself empty is pruned from this list.
                    if (!node.removeNode(objectNode)) {
                        list.removeAt(stopCount)
                    }
                }
                stopCount--
            }
            if (list.isEmpty()) {
                children = null
                return false
            }
        }
        return true
    }

    override fun isLeaf(): Boolean = false


    /** Receives the nodes a [VisitStrategy] hands it. */
    interface Visitor {
        fun visit(node: TreeNode)
    }

    /** Decides how [visitor] is applied to [node]. */
    interface VisitStrategy {
        fun dispatch(visitor: Visitor, node: TreeNode, flag: Boolean)
    }
}
