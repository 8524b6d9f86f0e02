package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.foundation.gestures.scrollBy

private suspend fun scrollToFirstItem(state: WrappingPickerState) {
    // Returns early when there are no items or their size isn't measured yet.
    if (state.itemCount == 0 || state.itemSize == 0f) return

    // Jump without animation by the offset of the first item
    state.scrollBy(state.getWrappedOffset(0))
}
