package com.zenbetor.vicare.design.compose.ui.pickers.improved

import kotlinx.coroutines.CoroutineScope

private suspend fun semanticsScrollToIndex(
    state: WrappingPickerState,
    index: Int,
) {
    // The index is passed on unchanged, with no wrapping or clamping.
    state.animateScrollToItem(index)
}

/**
 * The coroutine block that the semantics scroll action launches (SemanticsScrollLauncher).
 */
fun semanticsScrollToIndexBlock(
    state: WrappingPickerState,
    index: Int,
): suspend CoroutineScope.() -> Unit = { semanticsScrollToIndex(state, index) }

/**
 * The same block for the improved picker's state (PickerSelectionHandler launches it for the
 * semantics scroll-to-index action).
 */
fun semanticsScrollToIndexBlock(
    state: PickerState2,
    index: Int,
): suspend CoroutineScope.() -> Unit = { state.animateScrollToItem(index) }
