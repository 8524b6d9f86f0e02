/*
 * Presents a LazyListState through the TimeSlotSource interface. Its count, position, extent,
 * scale and limits are computed from values read off the state, and setPosition moves the list.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollAdapter(
    val listState: LazyListState,
    val reverseLayout: Boolean
) : TimeSlotSource {
    /**
     * Combines h() with i() divided by 500, e.g. h() 3 and i() 250 give 3.5.
     */
    val _position = androidx.compose.runtime.m.c {
        listState.h() + (listState.i() / 500.0f)
    }

    /**
     * The Long from j().b() holds two 32-bit halves: the vertical case keeps the low half and the
     * other case the high half, e.g. 0x0000000200000005 gives 5 or 2.
     */
    override val count: Int
        get() = (if (listState.j().a() == Orientation.Vertical) {
            listState.j().b() and 0xffffffffL
        } else {
            listState.j().b() shr 32
        }).toInt()

    override val scrollPosition: Int
        get() {
            val end = listState.j().e()
            return listState.j().c() + end
        }

    /**
     * Same sum as scale, plus 100 when d() is true, e.g. index 3 and offset 250 give 1750, or
     * 1850.
     */
    override val scrollExtent: Float
        get() {
            val index = listState.h()
            val offset = listState.i()
            if (listState.d()) {
                return index * 500 + offset + 100.0f
            }
            return (index * 500 + offset).toFloat()
        }

    override val scale: Float
        get() = (listState.h() * 500 + listState.i()).toFloat()

    /**
     * _position is truncated, e.g. 3.5 becomes 3, giving (1, 3), or (3, 1) when reverseLayout is
     * set.
     */
    override val limits: IntProgressionRange
        get() = if (reverseLayout) {
            IntProgressionRange(_position.value.toInt(), 1)
        } else {
            IntProgressionRange(1, _position.value.toInt())
        }

    override suspend fun setPosition(value: Int) {
        // Passes 0 as the second argument.
        listState.k(value, 0)
    }
}
