/*
 * Zero-argument action that launches a coroutine in the given scope, passing pickerState and a
 * value fixed at construction, then returns Unit.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PickerCommitAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;
    /**
     * Captured once when the action is built; every invoke passes this same value, whatever the
     * picker shows at that moment.
     */
    public final int value;

    public PickerCommitAction(kotlinx.coroutines.CoroutineScope coroutineContextProvider, PickerState2 pickerState, int value) {
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // launch only schedules the block with a default start, so invoke returns before the block
        // has run.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PickerKt$Picker$5$1$2$1$1(this.pickerState, this.value, null));
        return Unit.INSTANCE;
    }
}
