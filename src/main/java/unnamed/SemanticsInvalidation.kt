@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

/**
 * invalidateSemantics of a semantics modifier node, as compose-ui does it: the node's layout node
 * is asked to rebuild its semantics (the node is resolved as in LayoutNodeAccess).
 */
object SemanticsInvalidation {

    @JvmStatic
    fun invalidate(node: Any) {
        LayoutNodeAccess.requireLayoutNode(node).invalidateSemantics()
    }
}
