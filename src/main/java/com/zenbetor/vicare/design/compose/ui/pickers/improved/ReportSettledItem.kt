/*
 * Reports the item the picker has settled on, and skips any index equal to the last one reported,
 * which is kept in caller-owned state.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun <T> reportSettledItem(
    state: WrappingPickerState,
    items: List<T>,
    emitInitialValue: Boolean,
    selectedItem: T?,
    onItemSelected: ((T) -> Unit)?,
    lastReportedIndex: MutableIntState,
    hasSettledInitialValue: MutableState<Boolean>,
) {
    // Does nothing while a scroll is running or before items have a size.
    if (!state.isScrollInProgress && state.itemSize > 0f) {
        val currentIndex = state.getCurrentIndex()
        if (currentIndex != lastReportedIndex.intValue) {
            // Recorded even when no report follows, so a suppressed first settle is not reported
            // again later.
            lastReportedIndex.intValue = currentIndex
            val actual = items[currentIndex]
            // Read before the flag is set, so the first settle sees false.
            val hadSettled = hasSettledInitialValue.value
            hasSettledInitialValue.value = true
            // Without emitInitialValue, the first settle and the already selected item are not reported
            if (emitInitialValue || (hadSettled && actual != selectedItem)) {
                onItemSelected?.invoke(actual)
            }
        }
    }
}
