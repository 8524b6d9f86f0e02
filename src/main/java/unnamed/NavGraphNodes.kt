package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Contains the nodes of a [NavGraph], exposed as [NavGraph.nodeFinder].
 */
class NavGraphNodes(private val graph: NavGraph) {

    /**
     * Finds the node with [resId] among the nodes of this graph, then, if [searchParents] is set, in the
     * nested graphs, and finally in the parent graph, skipping [lastVisited]. A given [searchNode] only
     * matches itself under the same parent.
     */
    fun findNode(resId: Int, lastVisited: NavDestination?, searchNode: NavDestination?, searchParents: Boolean): NavDestination? {
        // Look in this graph's own nodes first. When searchNode is given, a node with the same id
        // is accepted only if it is that same instance under the same parent.
        val node = nodes[resId]
        if (searchNode != null) {
            // A node with the right id but another instance or parent does not end the search; it
            // falls through to nested and parent graphs.
            if (node == searchNode && node?.parent == searchNode.parent) return node
        } else {
            if (node != null) return node
        }

        // Each recursive call passes this graph as lastVisited, so the callee does not search back
        // into where it came from and no loop forms.
        return graph.run {
            val childNode = if (searchParents) {
                // Nested graphs are searched before the parent, and the first non-null result
                // wins.
                nodes.values.asSequence()
                    .firstNotNullOfOrNull { child ->
                        if (child is NavGraph && child != lastVisited) {
                            child.nodeFinder.findNode(resId, this, searchNode, true)
                        } else null
                    }
            } else null
            // The parent is tried only when no nested graph matched.
            childNode
                ?: parent?.takeIf { it != lastVisited }?.let { it.nodeFinder.findNode(resId, this, searchNode, searchParents) }
        }
    }

    /*
     * Finds the best DeepLinkMatch among bestMatchSoFar, the children of this graph other than
     * lastVisited and, if childSearch is set, the parent graph.
     */
    fun findDeepLink(bestMatchSoFar: NavDestination.DeepLinkMatch?, navDeepLinkRequest: NavRequest, childSearch: Boolean, lastVisited: NavDestination?): NavDestination.DeepLinkMatch? {
        val bestChildMatches = mutableListOf<NavDestination.DeepLinkMatch>()
        var noChildResult: NavDestination.DeepLinkMatch? = null

        graph.run {
            for (destination in this) {
                // The result is reset on every pass. lastVisited is skipped so the child the
                // search came from is not matched twice.
                noChildResult = if (destination == lastVisited) null else destination.matchDeepLink(navDeepLinkRequest)
                if (noChildResult != null) {
                    bestChildMatches.add(noChildResult!!)
                }
            }

            // Relies on DeepLinkMatch ordering; this is null when no child matched.
            val bestMatchFromChildNodes: NavDestination.DeepLinkMatch? = bestChildMatches.maxOrNull()
            // Search the parent for relevant DeepLinks if needed
            val bestMatchFromParent: NavDestination.DeepLinkMatch? =
                if (parent != null && childSearch && parent != lastVisited) {
                    // Passing this lets the parent leave this graph out of its own search.
                    parent!!.matchDeepLinkExcludingChild(navDeepLinkRequest, this)
                } else {
                    null
                }
            // Picks the best of up to three candidates, or null if all are null.
            return listOfNotNull(bestMatchSoFar, bestMatchFromChildNodes, bestMatchFromParent)
                .maxOrNull()
        }
    }

    /**
     * Keyed by destination id.
     */
    private val nodes = SparseMap<NavDestination>(0)

    var startDestinationId = 0
        set(startDestId) {
            // A graph cannot be its own start destination.
            if (startDestId == graph.id) {
                ArgumentChecks.throwIllegalArgumentInt("Start destination ", startDestId, " cannot use the same id as the graph ", graph)
            }
            field = startDestId
            // Setting an id clears any route set earlier.
            startDestinationRoute = null
        }
    var startDestinationRoute: String? = null
}
