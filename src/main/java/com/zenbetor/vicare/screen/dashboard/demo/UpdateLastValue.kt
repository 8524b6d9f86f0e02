package com.zenbetor.vicare.screen.dashboard.demo

import androidx.compose.runtime.MutableFloatState

/**
 * Stores the progress of the last emitted [ScenarioSwitcherViewState]
 * on a scale of 0..1000.
 */
@Suppress("MagicNumber")
val updateLastValue: (MutableFloatState, ScenarioSwitcherViewState) -> Unit by lazy {
    { lastValue, viewState ->
        lastValue.floatValue = viewState.progressNormalized * 1000f
    }
}
