package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Same call as scrollToPageIndex; no clamping to values or constraints.
 */
private suspend fun scrollPagerToPageIndex(
    pagerState: PagerState,
    pageIndex: Int,
) {
    pagerState.animateScrollToPage(pageIndex)
}

/**
 * The coroutine block that the vertical picker's scroll-to-index action launches
 * (VerticalPickerPageChangeHandler).
 */
fun scrollPagerToPageIndexBlock(
    pagerState: PagerState,
    pageIndex: Int,
): suspend CoroutineScope.() -> Unit = { scrollPagerToPageIndex(pagerState, pageIndex) }
