/*
 * Creates a TraversablePrefetchStateNode for prefetchState; on update it writes the new state into
 * the existing node rather than building another.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal data class TraversablePrefetchStateModifierElement(
    val prefetchState: LazyLayoutState
) : ModifierNodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode {
        return TraversablePrefetchStateNode(prefetchState)
    }

    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }
}
