/*
 * Collects the picker's current index as a snapshot flow, skips repeated values, and passes each
 * change to a HapticFeedbackCollector.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.PositionListener

private suspend fun hapticScrollEffect(
    state: WrappingPickerState,
    haptic: PositionListener,
) {
    snapshotFlow { state.getCurrentIndex() }
        .distinctUntilChanged()
        .collect(
            HapticFeedbackCollector(haptic),
        )
}
