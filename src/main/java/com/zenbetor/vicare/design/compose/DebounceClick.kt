package com.zenbetor.vicare.design.compose

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Click handler that ignores further clicks while a previous one is still
 * inside its 300 ms debounce window.
 */
class DebounceClick(
    val debounceJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null job means no click is inside its window. The reference is shared, so every holder
        // sees the same state.
        if (debounceJob.element == null) {
            debounceJob.element = scope.launch {
                onClick()
                // onClick runs before the wait, so the first click acts at once and only the next
                // 300 ms are ignored.
                delay(300L)
                debounceJob.element = null
            }
        }
    }
}
