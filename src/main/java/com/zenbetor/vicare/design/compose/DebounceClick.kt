package com.zenbetor.vicare.design.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.CoroutineContextProvider
import unnamed.launchWithDefaults

/**
 * Click handler that ignores further clicks while a previous one is still
 * inside its 300 ms debounce window.
 */
class DebounceClick(
    val debounceJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineContextProvider,
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null job means no click is inside its window. The reference is shared, so every holder
        // sees the same state.
        if (debounceJob.element == null) {
            debounceJob.element = scope.launchWithDefaults {
                onClick()
                // onClick runs before the wait, so the first click acts at once and only the next
                // 300 ms are ignored.
                delay(300L)
                debounceJob.element = null
            }
        }
    }
}
