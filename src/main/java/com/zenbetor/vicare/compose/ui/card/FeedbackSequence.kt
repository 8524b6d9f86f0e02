/*
 * Cycles forever through three phases: idle for 3 s, sending for 2 s, then sent for 3 s. Both
 * flags are reset at the start of each round, and the loop ends only when the coroutine is
 * cancelled.
 */
package com.zenbetor.vicare.compose.ui.card

import kotlinx.coroutines.delay
import unnamed.MutableValue

internal suspend fun runFeedbackSequence(
    feedbackSent: MutableValue<Boolean>,
    sendInProgress: MutableValue<Boolean>
) {
    while (true) {
        feedbackSent.value = false
        sendInProgress.value = false
        delay(3000)
        sendInProgress.value = true
        delay(2000)
        sendInProgress.value = false
        feedbackSent.value = true
        delay(3000)
    }
}
