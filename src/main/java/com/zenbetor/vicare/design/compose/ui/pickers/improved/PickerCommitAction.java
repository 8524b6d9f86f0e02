package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CommonUtilsKt;
import unnamed.CoroutineContextProvider;

/**
 * Commits a fixed value to the picker state.
 */
public final class PickerCommitAction implements Function0 {
    public final CoroutineContextProvider scope;
    public final PickerState pickerState;
    /**
     * Fixed at construction, so every invoke commits the same value.
     */
    public final int value;

    public PickerCommitAction(CoroutineContextProvider coroutineContextProvider, PickerState pickerState, int value) {
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The commit runs in a coroutine, so invoke returns before the state changes.
        CommonUtilsKt.launchWithDefaults(this.scope, null, null, new PickerKt$Picker$5$1$2$1$1(this.pickerState, this.value, null), 3);
        return Unit.INSTANCE;
    }
}
