package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState

/**
 * Same call as scrollToPageIndex; no clamping to values or constraints.
 */
private suspend fun scrollPagerToPageIndex(
    pagerState: PagerState,
    pageIndex: Int,
) {
    PagerState.u(pagerState, pageIndex)
}
