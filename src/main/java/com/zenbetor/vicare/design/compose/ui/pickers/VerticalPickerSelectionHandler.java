/*
 * Takes a selected index and launches a coroutine in the given scope that scrolls the pager state
 * to that index.
 */
package com.zenbetor.vicare.design.compose.ui.pickers;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;


public final class VerticalPickerSelectionHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PagerState pagerState;

    public VerticalPickerSelectionHandler(kotlinx.coroutines.CoroutineScope coroutineContextProvider, PagerState pagerState) {
        this.scope = coroutineContextProvider;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast to Integer happens while the arguments are evaluated, before launch, so a
        // non-Integer argument throws and nothing is scheduled.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ScrollPagerToPageIndexKt.scrollPagerToPageIndexBlock(this.pagerState, (Integer) obj));
        // Returns TRUE right after scheduling the scroll, without waiting for it, so the result
        // does not depend on how the scroll ends.
        return Boolean.TRUE;
    }
}
