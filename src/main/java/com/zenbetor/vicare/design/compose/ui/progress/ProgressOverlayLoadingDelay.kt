/*
 * Delays the overlay's loading flag by displayDelayInMillis when showing and hideDelayInMillis
 * when hiding. If cancellation comes during the delay, the assignment is skipped.
 */
package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun applyOverlayLoadingState(
    isLoading: Boolean,
    displayDelayInMillis: Long,
    hideDelayInMillis: Long,
    loadingState: MutableState<Boolean>,
) {
    if (isLoading) {
        delay(displayDelayInMillis)
    } else {
        delay(hideDelayInMillis)
    }
    loadingState.value = isLoading
}
