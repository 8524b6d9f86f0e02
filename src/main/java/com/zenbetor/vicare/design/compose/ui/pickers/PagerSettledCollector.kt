/*
 * Reacts to page snapshots only once scrolling has stopped on a valid index. Out-of-bound pages
 * are snapped to the nearest limit, and in-range pages report their value, except a first one held
 * back when initial emission is off.
 */
package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MutableValue
import unnamed.PageScrollInfo

// Reports the value of a settled page and keeps the pager inside the allowed page range.
internal class PagerSettledCollector<T>(
    private val values: List<T>,
    private val minPageConstraint: Int?,
    private val pagerState: PagerState,
    private val maxPageConstraint: Int?,
    private val emitInitialValue: Boolean,
    private val onValueChanged: (T) -> Unit,
    private val hasEmittedSettledValue: MutableValue<Boolean>,
) : FlowCollector<PageScrollInfo> {
    override suspend fun emit(value: PageScrollInfo) {
        if (value.isScrollInProgress) return

        val settledPage = value.currentPage
        if (settledPage !in values.indices) return

        when {
            // Snapping returns without reporting, so a value is reported only from a later
            // snapshot that lands within bounds.
            minPageConstraint != null && settledPage < minPageConstraint -> {
                pagerState.scrollToPage(minPageConstraint)
                return
            }

            maxPageConstraint != null && settledPage > maxPageConstraint -> {
                pagerState.scrollToPage(maxPageConstraint)
                return
            }
        }

        // The shared flag is set by the first in-range settled page, and that page is skipped when
        // emitInitialValue is false.
        if (!hasEmittedSettledValue.value) {
            hasEmittedSettledValue.value = true
            if (!emitInitialValue) return
        }

        onValueChanged(values[settledPage])
    }
}
