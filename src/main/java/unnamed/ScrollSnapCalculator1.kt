package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

/**
 * Prefetch targets of a lazy grid scroll step: the line just past the visible edge in the
 * scroll direction, and the item index just past that edge.
 */
object ScrollSnapCalculator1 {

    /** Line (row for a vertical grid, column for a horizontal one) next to the visible edge. */
    fun prefetchStartIndex(layoutInfo: LazyGridLayoutInfo, forward: Boolean): Int {
        val vertical = layoutInfo.orientation == Orientation.Vertical
        return if (forward) {
            val last = layoutInfo.visibleItemsInfo.last()
            1 + if (vertical) last.row else last.column
        } else {
            val first = layoutInfo.visibleItemsInfo.first()
            -1 + if (vertical) first.row else first.column
        }
    }

    /** Index of the item next to the visible edge in the scroll direction. */
    fun edgeItemIndex(layoutInfo: LazyGridLayoutInfo, forward: Boolean): Int =
        if (forward) {
            layoutInfo.visibleItemsInfo.last().index + 1
        } else {
            layoutInfo.visibleItemsInfo.first().index - 1
        }
}
