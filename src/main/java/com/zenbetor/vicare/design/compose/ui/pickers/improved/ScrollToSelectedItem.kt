/*
 * Animates to selectedItem's first index in items, unless the item is absent, a scroll is running,
 * items are unsized, or it is already current.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

private suspend fun <T> scrollToSelectedItem(
    state: WrappingPickerState,
    items: List<T>,
    selectedItem: T?,
) {
    val target = items.indexOf(selectedItem)
    if (target != -1 && !state.isScrollInProgress && state.itemSize > 0f && state.getCurrentIndex() != target) {
        state.animateScrollToItem(target)
    }
}
