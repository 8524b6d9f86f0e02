/*
 * Scroll helpers for the list of air-conditioning mode options; each one suspends while
 * LazyListState moves, so it must be called from a coroutine.
 */
package com.zenbetor.vicare.screen.details.airconditioning

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToSelectedItem(
    state: LazyListState,
    items: List<AirConditioningDetails.AirConditioningModeOptionItem>,
    selectedItem: AirConditioningDetails.AirConditioningModeOptionItem,
) {
    val firstVisibleItemIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: return
    val secondVisibleItemIndex = firstVisibleItemIndex - 1
    val selectedItemIndex = items.indexOf(selectedItem)
    // Passes only when the selected index is at least the first visible index; an item missing
    // from items gives -1, which never passes, e.g. first visible 0 gives -1 > -1, false.
    if (selectedItemIndex > secondVisibleItemIndex) {
        // Half the selected item's size when it is laid out, else 0, so the animation scrolls half
        // of the item past the list's start.
        val selectedItemSize = (state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedItemIndex }?.size ?: 0) / 2
        selectedItemIndex.let { state.animateScrollToItem(selectedItemIndex, selectedItemSize) }
    }
}

private suspend fun scrollToSecondVisibleItem(
    state: LazyListState,
    secondVisibleItemIndex: Int,
    extraOffset: Int,
) {
    // A negative offset leaves the target extraOffset pixels below the list's start instead of
    // scrolled past it.
    state.scrollToItem(secondVisibleItemIndex, -extraOffset)
}

suspend fun scrollToItem(
    state: LazyListState,
    itemIndex: Int,
    extraOffset: Int
) {
    state.scrollToItem(itemIndex, -extraOffset)
}
