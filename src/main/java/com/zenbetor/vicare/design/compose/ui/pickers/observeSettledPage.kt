/*
 * Feeds the pager's page and scroll state into PagerSettledCollector, which corrects out-of-bound
 * pages and reports settled values. Collecting never completes on its own, so the caller's
 * coroutine stays suspended until it is cancelled.
 */
package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import unnamed.MutableValue
import unnamed.PageScrollInfo

private suspend fun <T> observeSettledPage(
    pagerState: PagerState,
    values: List<T>,
    minPageConstraint: Int?,
    maxPageConstraint: Int?,
    emitInitialValue: Boolean,
    onValueChanged: (T) -> Unit,
    hasEmittedSettledValue: MutableValue<Boolean>,
) {
    // Reading both properties inside the block means a change to either one triggers a new
    // snapshot.
    val scrollStateFlow = snapshotFlow { PageScrollInfo(pagerState.currentPage, pagerState.isScrollInProgress) }
    scrollStateFlow.collect(
        collector = PagerSettledCollector(
            values = values,
            minPageConstraint = minPageConstraint,
            pagerState = pagerState,
            maxPageConstraint = maxPageConstraint,
            emitInitialValue = emitInitialValue,
            onValueChanged = onValueChanged,
            hasEmittedSettledValue = hasEmittedSettledValue,
        ),
    )
}
