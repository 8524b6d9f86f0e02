/*
 * Private suspend helpers that tie a PickerState to selection reporting, haptic feedback and
 * programmatic or accessibility scrolling. reportSelectedItem maps the current offset to the
 * nearest item once no scroll is running and records it in lastReportedIndex. syncScrollToSelected
 * works the other way and animates toward selectedItem. collectOffsetChanges sends every distinct
 * offset to a HapticFeedbackCollector. The accessibility actions step one index from
 * lastReportedIndex.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.IndexSelectable
import unnamed.PositionListener

// Handle selection reporting
private suspend fun <T> reportSelectedItem(state: PickerState, items: List<T>, emitInitialValue: Boolean, selectedItem: T, onItemSelected: ((T) -> Unit)?, lastReportedIndex: IndexSelectable, hasSettled: MutableState<Boolean>) {
    if (!state.scrollState.isScrollInProgress && state.itemOffsets.isNotEmpty()) {
        // Picks the index whose offset is closest to the current one, e.g. offsets [0, 50, 100]
        // with offset 62 give distances 62, 12, 38, so index 1; the emptiness check above keeps
        // minBy from throwing.
        val currentIndex = state.itemOffsets.indices.minBy {
            kotlin.math.abs(state.itemOffsets[it] - state.offset.getFloat())
        }
        // Only a change of index is handled, so repeated calls at the same position report
        // nothing.
        if (currentIndex != lastReportedIndex.getIndex()) {
            lastReportedIndex.applyIndex(currentIndex)
            // items must have an entry for every index of itemOffsets.
            val newSelected = items[currentIndex]
            val wasSettled = hasSettled.value
            hasSettled.value = true
            // Reads as emitInitialValue || (wasSettled && changed), so the first settle is
            // reported only when emitInitialValue is set.
            if (emitInitialValue || wasSettled && newSelected != selectedItem) {
                onItemSelected?.invoke(newSelected)
            }
        }
    }
}

// Handle haptic feedback
private suspend fun collectOffsetChanges(state: PickerState, haptic: PositionListener) {
    val offsetFlow = snapshotFlow { state.offset.getFloat() }
    // distinctUntilChanged drops equal consecutive offsets, so feedback fires only on actual
    // movement.
    offsetFlow.distinctUntilChanged().collect(HapticFeedbackCollector(haptic))
}

// Handle programmatic selection
private suspend fun <T> syncScrollToSelected(state: PickerState, items: List<T>, selectedItem: T) {
    val targetIndex = items.indexOf(selectedItem)
    // Skipped when selectedItem is not in items (-1), during an ongoing scroll, or before offsets
    // exist.
    if (targetIndex != -1 && !state.scrollState.isScrollInProgress && state.itemOffsets.isNotEmpty()) {
        val itemOffset = state.itemOffsets[targetIndex]
        // The 0.5f tolerance stops an animation from starting when the offset is already on the
        // item.
        if (kotlin.math.abs(state.offset.getFloat() - itemOffset) > 0.5f) {
            scrollToIndex(state, targetIndex)
        }
    }
}

// Handle scroll animation
private suspend fun scrollToIndex(state: PickerState, index: Int) {
    state.animateScrollToItem(index)
}

// Accessibility decrease action: moves to the item after the last reported one
private suspend fun decreaseSelection(state: PickerState, lastReportedIndex: IndexSelectable) {
    // An index past the end is ignored by animateScrollToItem.
    scrollToIndex(state, lastReportedIndex.getIndex() + 1)
}

// Accessibility increase action: moves to the item before the last reported one
private suspend fun increaseSelection(state: PickerState, lastReportedIndex: IndexSelectable) {
    scrollToIndex(state, lastReportedIndex.getIndex() - 1)
}
