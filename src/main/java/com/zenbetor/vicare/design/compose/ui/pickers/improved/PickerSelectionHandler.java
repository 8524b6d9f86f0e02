/*
 * Takes a target index and launches a coroutine in the given scope that moves pickerState to it
 * through the semantics scroll-to-index block.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function1;


public final class PickerSelectionHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;

    public PickerSelectionHandler(kotlinx.coroutines.CoroutineScope coroutineContextProvider, PickerState2 pickerState) {
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Integer before launch, so any other type throws and nothing is
        // scheduled.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SemanticsScrollToIndexKt.semanticsScrollToIndexBlock(this.pickerState, (Integer) obj));
        // Returns TRUE as soon as the scroll is scheduled, without waiting for it to run or
        // finish.
        return Boolean.TRUE;
    }
}
