package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState
import unnamed.MutableValue

/**
 * Jumps the pager to the selected value's page once the picker is measured, and skips the jump
 * when that page is already current.
 */
private suspend fun scrollToSelectedValue(
    selectedValue: Any?,
    currentHeight: MutableValue<Int?>,
    values: List<Any?>,
    pagerState: PagerState,
) {
    // Nothing to align until the picker has been measured.
    if (currentHeight.value == null) return
    // A null selection leaves the pager where it is.
    val selectedIndex = selectedValue?.let(values::indexOf) ?: return
    if (pagerState.currentPage != selectedIndex) {
        pagerState.scrollToPage(selectedIndex)
    }
}
