/*
 * Waits 3000 milliseconds, then hides the progress by setting isProgressVisible to false.
 */
package com.zenbetor.vicare.design.compose.ui.progress

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideProgressAfterDelay(isProgressVisible: MutableState<Boolean>) {
    delay(3000)
    isProgressVisible.value = false
}
