/*
 * Animates to the previous index; mod keeps it non-negative, so index 0 of 5 goes to 4.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

private suspend fun <T> increaseSelection(
    state: WrappingPickerState,
    items: List<T>,
) {
    state.animateScrollToItem((state.getCurrentIndex() - 1).mod(items.size))
}
