/*
 * Tracks the scroll offset of an endlessly wrapping picker and turns it into an item index. All
 * deltas go through the inner ScrollableState, which adds them to offset. The negated offset
 * divided by itemSize gives a fractional index, which is then rounded and wrapped by itemCount.
 * The picker must set itemSize and itemCount before index queries or animated scrolls return
 * anything but 0 or no-ops.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import kotlin.math.roundToInt

class WrappingPickerState(
    initialOffset: Float = 0f,
    itemCount: Int = 0,
) : ScrollableState {
    /**
     * A positive delta raises offset and so lowers the index, since index is -offset / itemSize.
     */
    private var offset by mutableFloatStateOf(initialOffset)
    internal var itemCount by mutableIntStateOf(itemCount)
    internal var itemSize by mutableFloatStateOf(0f)

    private var dirty = false

    /**
     * Consumes every delta in full, so the picker never reports an edge and can scroll without
     * bound.
     */
    private val scrollableState = ScrollableState { delta ->
        offset += delta
        delta
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ) = scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    fun getFractionalIndex(): Float {
        if (itemSize == 0f) return 0f
        // Example: itemSize 40 and offset -100 give 2.5.
        return -offset / itemSize
    }

    fun getCurrentIndex(): Int {
        if (itemCount == 0) return 0
        val rawIndex = getFractionalIndex().roundToInt()
        // roundToInt turns 2.5 into 3, and mod keeps the result in 0 until itemCount even for
        // negative values: -1 with 5 items gives 4.
        return rawIndex.mod(itemCount)
    }

    suspend fun animateScrollToItem(
        index: Int,
        animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessLow),
    ) {
        // Also guards getWrappedOffset, whose Int mod by a zero itemCount would throw.
        if (itemCount == 0 || itemSize == 0f) return
        val targetOffset = getWrappedOffset(index)
        animateScrollBy(targetOffset, animationSpec)
    }

    internal fun getWrappedOffset(index: Int): Float {
        val currentIdx = getCurrentIndex()
        val selectedIndex = index.mod(itemCount)

        // The shorter of the forward and backward wrapped distances wins, and a tie goes forward.
        // Example: 5 items, current 1, target 4 give dist 3 and reverseDist 2, so the result is +2
        // * itemSize, taking the index to -1, which wraps to 4.
        val dist = (selectedIndex - currentIdx).mod(itemCount)
        val reverseDist = (currentIdx - selectedIndex).mod(itemCount)
        // scrolls in the direction of the shorter wrapped distance
        val bestReverseDist = -(if (dist > reverseDist) -reverseDist else dist).toFloat()
        return bestReverseDist * itemSize
    }

    companion object {
        /**
         * Saves only the offset, so a restored state has itemCount and itemSize 0 until the picker
         * sets them again.
         */
        val Saver: Saver<WrappingPickerState, Float> =
            Saver(
                save = { state -> state.offset },
                restore = { newOffset ->
                    WrappingPickerState(initialOffset = newOffset, itemCount = 0)
                },
            )
    }
}
