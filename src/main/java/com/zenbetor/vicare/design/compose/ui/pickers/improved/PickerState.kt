package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.FloatValueHolder

/**
 * Scrolls by handing the ScrollableState a delta equal to a target item offset minus the current
 * offset. The methods do nothing when itemOffsets is empty or the index is out of range.
 */
class PickerState(
    val itemOffsets: SnapshotStateList<Float>,
    val offset: FloatValueHolder,
    val scrollState: ScrollableState
) {
    suspend fun scrollToItem() {
        if (itemOffsets.size <= 0) {
            return
        }
        // Always targets the first item without animation, e.g. offsets[0] = 0 and offset 120 give
        // scrollBy(-120).
        val targetY = itemOffsets[0] - offset.getFloat()
        scrollState.scrollBy(targetY)
    }

    // Animates the offset towards the item at the given index
    suspend fun animateScrollToItem(index: Int, animationSpec: AnimationSpec<Float> = spring()) {
        if (index !in itemOffsets.indices) {
            return
        }
        val targetY = itemOffsets[index]
        // For example, a target of 200 and a current offset of 50 give animateScrollBy(150), using
        // a spring unless another spec is passed.
        scrollState.animateScrollBy(targetY - offset.getFloat(), animationSpec)
    }
}
