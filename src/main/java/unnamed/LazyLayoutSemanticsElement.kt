/*
 * Compose modifier element for lazy-layout semantics. a builds a new
 * LazyLayoutSemanticsModifierNode from the item provider, state, orientation and reverse flag. b
 * pushes those values into an existing node when the element is reused, instead of building a new
 * one.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode

private class LazyLayoutSemanticsElement(
    private val itemProvider: () -> androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider,
    private val state: bj8,
    private val orientation: Orientation,
    private val reverseLayout: Boolean
) : ab9<LazyLayoutSemanticsModifierNode>() {
    override fun a(): LazyLayoutSemanticsModifierNode =
        LazyLayoutSemanticsModifierNode(itemProvider, state, orientation, reverseLayout)

    override fun b(node: LazyLayoutSemanticsModifierNode) {
        // Provider and state are copied on every update without a change check.
        node.K = itemProvider
        node.L = state
        // The node is changed, and U called on j83.f(node), only when the orientation actually
        // differs, so an unchanged value causes no extra work.
        if (node.M != orientation) {
            node.M = orientation
            j83.f(node).U()
        }
        if (node.N != reverseLayout) {
            node.N = reverseLayout
            node.r2()
            j83.f(node).U()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyLayoutSemanticsElement) return false
        // Reference comparison: a new provider lambda instance makes the elements unequal even if
        // it behaves the same.
        if (itemProvider !== other.itemProvider) return false
        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (reverseLayout != other.reverseLayout) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemProvider.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + reverseLayout.hashCode()
        // a further flag that is always false
        result = 31 * result + false.hashCode()
        return result
    }
}
