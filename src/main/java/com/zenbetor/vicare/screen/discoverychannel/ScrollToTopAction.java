/*
 * Zero-argument action that, on each invoke, launches ScrollToTopKt.scrollToTopBlock for the held
 * LazyListState in the held scope. It returns Unit without waiting for the scroll.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ScrollToTopAction implements Function0 {
    public final LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Since the launch adds no context of its own, the scope's context runs the block, and
     * cancelling the scope cancels it.
     */
    public ScrollToTopAction(kotlinx.coroutines.CoroutineScope coroutineContextProvider, LazyListState lazyListState) {
        this.scope = coroutineContextProvider;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // Runs the list scroll in the given scope, with default context and start mode.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ScrollToTopKt.scrollToTopBlock(this.listState));
        return Unit.INSTANCE;
    }
}
