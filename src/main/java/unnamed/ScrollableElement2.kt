/*
 * Builds and updates a ScrollableNode2 from a scroll state, an IntervalSet and an orientation.
 * Compose compares elements with equals and calls update only when they differ, so equals covers
 * all three fields. hashCode also mixes in a constant false term that is the same for every
 * instance, so equal elements still hash alike.
 */
package unnamed
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.gestures.ScrollableState

import androidx.compose.foundation.gestures.Orientation

internal class ScrollableElement2(
    val state: ScrollableState,
    val controller: IntervalSet,
    val orientation: Orientation
) : ModifierNodeElement<ScrollableNode2>() {
    override fun create(): ScrollableNode2 {
        val node = ScrollableNode2()
        node.state = state
        node.controller = controller
        node.orientation = orientation
        return node
    }

    override fun update(node: ScrollableNode2) {
        node.state = state
        node.controller = controller
        node.orientation = orientation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableElement2) return false

        if (state != other.state) return false
        if (controller != other.controller) return false
        if (orientation != other.orientation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + controller.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
