/*
 * Animates to the next index, wrapping around: index 4 of 5 goes to 0.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

private suspend fun <T> decreaseSelection(
    state: WrappingPickerState,
    items: List<T>,
) {
    state.animateScrollToItem((state.getCurrentIndex() + 1).mod(items.size))
}
