package com.zenbetor.vicare.design.compose.ui.pickers.improved

private suspend fun animateToRealIndex(
    state: WrappingPickerState,
    realIndex: Int,
) {
    // realIndex is passed on as given, with no wrapping or clamping.
    state.animateScrollToItem(realIndex)
}
