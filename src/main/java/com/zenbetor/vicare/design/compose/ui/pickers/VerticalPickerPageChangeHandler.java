package com.zenbetor.vicare.design.compose.ui.pickers;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

import unnamed.CommonUtilsKt;
import unnamed.CoroutineContextProvider;

/**
 * Page-change callback for the vertical pager. It starts the move asynchronously and answers at
 * once.
 */
public final class VerticalPickerPageChangeHandler implements Function1 {
    public final CoroutineContextProvider scope;
    public final PagerState pagerState;

    public VerticalPickerPageChangeHandler(CoroutineContextProvider coroutineContextProvider, PagerState pagerState) {
        this.scope = coroutineContextProvider;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer, or the cast throws ClassCastException. The move runs
        // later in a coroutine.
        CommonUtilsKt.launchWithDefaults(this.scope, null, null, new VerticalPickerKt$VerticalPicker$5$1$3$1(this.pagerState, (Integer) obj, null), 3);
        // True is returned before the move has finished.
        return Boolean.TRUE;
    }
}
