package com.zenbetor.vicare.design.compose.ui.pickers.improved

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PositionListener

/**
 * Turns each collected index change into one haptic tick.
 */
class HapticFeedbackCollector2(
    private val haptic: PositionListener,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // the emitted index is ignored, every change triggers a haptic tick
        haptic.onPositionChanged(9)
    }
}
