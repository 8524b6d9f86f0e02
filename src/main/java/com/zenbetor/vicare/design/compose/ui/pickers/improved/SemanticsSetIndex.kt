/*
 * Animates the wrapping picker to the given index with animateScrollToItem.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

private suspend fun semanticsSetIndex(
    state: WrappingPickerState,
    index: Int,
) {
    state.animateScrollToItem(index)
}
