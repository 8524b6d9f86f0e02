package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver

/**
 *    State of the item picker.
 *    Contains all necessary information about the picker and provides methods to interact with it.
 *    Specialized [ScrollableState] interface that allows to scroll with custom offset + animated scroll like [LazyListState]
 */public class PickerState2(
    initialOffset: Float = 0f,
) : ScrollableState {
    /** Current offset of the picker. */
    @JvmField val offset = mutableFloatStateOf(initialOffset)

    /** List of the offsets for each item. */
    internal val itemOffsets = mutableStateListOf<Float>()

    /** Maximal registered offset of an item */
    internal val maxOffset = mutableFloatStateOf(Float.NEGATIVE_INFINITY)

    /** Minimal registered offset of an item */
    internal val minOffset = mutableFloatStateOf(Float.POSITIVE_INFINITY)

    /** Instance used to scroll the content; consumed deltas move the offset. */
    private val scrollableState = ScrollableState { delta ->
        offset.floatValue += delta
        // The whole delta is always reported as consumed, so the offset is never clamped here.
        delta
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit,
    ) = scrollableState.scroll(scrollPriority, block)

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    /**
     * Tries to align the selected item with the center of the picker.
     */
    suspend fun animateScrollToItem(
        index: Int,
        animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessLow),
    ) {
        // Out-of-range indices, including any index before items have registered offsets, are
        // ignored and nothing scrolls.
        if (index < 0 || index >= itemOffsets.size) return
        val offsetForItem = itemOffsets[index]
        // The delta is relative to the current offset. For example, item offset -300 and current
        // -100 give a scroll of -200.
        val offsetToScroll = offsetForItem - offset.floatValue
        animateScrollBy(offsetToScroll, animationSpec)
    }

    /**
     * The infinite sentinels let the first registered offset replace both bounds.
     */
    fun reset() {
        itemOffsets.clear()
        minOffset.floatValue = Float.POSITIVE_INFINITY
        maxOffset.floatValue = Float.NEGATIVE_INFINITY
    }

    /**
     * Returns the interpolated index of the currently selected item:
     * - If the offset is at or beyond the first item offset, 0 is returned
     * - If the offset is at or beyond the last item offset, the last index is returned
     * - Otherwise the index is interpolated between the two neighbouring item offsets
     */
    fun getFractionalIndex(): Float {
        // Item offsets are expected to fall as the index rises. Example: with offsets [0, -100,
        // -200] and an offset of -150, index 1 and fraction 50/100 give 1.5.
        if (itemOffsets.isEmpty()) return 0f

        val currentOffset = offset.floatValue
        // An empty list returns before this, so the 0f fallbacks are never used.
        if (currentOffset >= itemOffsets.firstOrNull() ?: 0f) return 0f
        if (currentOffset <= itemOffsets.lastOrNull() ?: 0f) return (itemOffsets.size - 1).toFloat()

        for (i in 0 until itemOffsets.size - 1) {
            val offsetCurrent = itemOffsets[i]
            val offsetNext = itemOffsets[i + 1]

            if (currentOffset in offsetNext..offsetCurrent) {
                val fraction = (offsetCurrent - currentOffset) / (offsetCurrent - offsetNext)
                return i + fraction
            }
        }
        // Reached only when the offsets are not in descending order.
        return 0f
    }

    /**
     * Only the offset survives saving, so item offsets and bounds start empty after restore.
     */
    companion object {
        /** The default [Saver] implementation for [PickerState] */
        val Saver =
            Saver<PickerState2, Float>(
                save = { it.offset.floatValue },
                restore = { PickerState2(initialOffset = it) },
            )
    }
}
