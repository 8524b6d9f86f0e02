package com.zenbetor.vicare.design.compose.ui.pickers.improved

import unnamed.PositionListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects haptic feedback events.
 */
class HapticFeedbackCollector<T>(
    val positionListener: PositionListener
) : FlowCollector<T> {

    // Every emitted change triggers the same feedback, the value itself is ignored
    override suspend fun emit(value: T) {
        // Feedback fires as often as the offset flow emits.
        positionListener.onPositionChanged(9)
    }
}
