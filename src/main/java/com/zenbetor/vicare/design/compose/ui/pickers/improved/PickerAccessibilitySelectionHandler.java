/*
 * Takes an index and launches a coroutine in the given scope that applies it to pickerState
 * through a block built from the state and the index.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function1;


public final class PickerAccessibilitySelectionHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;

    public PickerAccessibilitySelectionHandler(kotlinx.coroutines.CoroutineScope coroutineContextProvider, PickerState2 pickerState) {
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer; the cast runs before launch, so a wrong type throws
        // before any coroutine exists.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PickerKt$Picker$accessibilitySemantics$1$1$1$1(this.pickerState, (Integer) obj, null));
        // TRUE is returned immediately after launching and does not reflect the outcome of the
        // coroutine.
        return Boolean.TRUE;
    }
}
