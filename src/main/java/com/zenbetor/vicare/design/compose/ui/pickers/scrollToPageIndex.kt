/*
 * Jumps the pager straight to a page index, without animation.
 */
package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPageIndex(
    pagerState: PagerState,
    pageIndex: Int,
) {
    pagerState.scrollToPage(pageIndex)
}
