package com.zenbetor.vicare.design.compose.ui.pickers.improved

import kotlinx.coroutines.CoroutineScope

private suspend fun animateToRealIndex(
    state: WrappingPickerState,
    realIndex: Int,
) {
    // realIndex is passed on as given, with no wrapping or clamping.
    state.animateScrollToItem(realIndex)
}

/**
 * The coroutine block that a click on a picker item launches (PlaceableLauncher).
 */
fun animateToRealIndexBlock(
    state: WrappingPickerState,
    realIndex: Int,
): suspend CoroutineScope.() -> Unit = { animateToRealIndex(state, realIndex) }
