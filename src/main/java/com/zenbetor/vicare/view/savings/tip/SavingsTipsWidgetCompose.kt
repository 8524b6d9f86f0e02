package com.zenbetor.vicare.view.savings.tip

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Jumps the row to the given item without animation.
internal fun CoroutineScope.launchScrollToItem(lazyListState: LazyListState, index: Int) {
    // Runs in the caller's scope, so it is cancelled with that scope.
    launch { lazyListState.scrollToItem(index) }
}
