/*
 * Callback that takes a page index and launches a coroutine in the given scope to scroll the pager
 * state to that page.
 */
package com.zenbetor.vicare.design.compose.ui.pickers;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;


public final class VerticalPickerPageChangeHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PagerState pagerState;

    public VerticalPickerPageChangeHandler(kotlinx.coroutines.CoroutineScope coroutineContextProvider, PagerState pagerState) {
        this.scope = coroutineContextProvider;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Integer before launch is called, so a value of any other type
        // fails the cast and no coroutine starts.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ScrollPagerToPageIndexKt.scrollPagerToPageIndexBlock(this.pagerState, (Integer) obj));
        // TRUE is returned as soon as the coroutine is launched, before the scroll runs, so it
        // never reports whether the scroll succeeded.
        return Boolean.TRUE;
    }
}
