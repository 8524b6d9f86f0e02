package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect FullScreenProgress starts for each value of state: shows the overlay after delayShow,
 * hides it after hideDelay (FullScreenProgress passes 0), by setting the visibility state's target.
 * A new state cancels a pending change.
 */
class FullScreenProgressEffect(
    private val state: Boolean,
    private val delayShow: Long,
    private val hideDelay: Long,
    private val visibleState: MutableTransitionState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wait = if (state) delayShow else hideDelay
        if (wait > 0L) {
            delay(wait)
        }
        visibleState.targetState = state
    }
}
