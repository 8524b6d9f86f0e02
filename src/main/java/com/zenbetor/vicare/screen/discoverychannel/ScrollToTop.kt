package com.zenbetor.vicare.screen.discoverychannel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block that ScrollToTopAction launches: jumps the list back to its first item.
 */
fun scrollToTopBlock(listState: LazyListState): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(0, 0)
}
