package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** Offsets of lazy grid items along the scroll axis. */
object GridItemOffsets {

    /** The item's offset on the main axis: y for a vertical grid, x for a horizontal one. */
    fun mainAxisOffset(item: LazyGridItemInfo, orientation: Orientation): Int =
        if (orientation == Orientation.Vertical) item.offset.y else item.offset.x
}
