/*
 * Accessibility action that takes one step on the picker only while the current index is above
 * zero. When a step is possible, it launches a coroutine with pickerState and the index source and
 * returns true. At index zero or below, it does nothing and returns false.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function0;

import unnamed.ErrorReporter;
import unnamed.IndexSelectable;

public final class PickerIncreaseAction implements Function0 {
    public final IndexSelectable valueSource;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;

    public PickerIncreaseAction(IndexSelectable indexSelectable, kotlinx.coroutines.CoroutineScope coroutineContextProvider, PickerState2 pickerState) {
        this.valueSource = indexSelectable;
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IndexSelectable indexSelectable = this.valueSource;
        // The index is read on every invoke, so the bound is checked against the current position.
        int index = indexSelectable.getIndex();
        boolean handled = false;
        // 1 when a step is possible, 0 otherwise
        int state;
        // Zero is the exclusive lower bound. Example: index 1 gives state 1 and a launched step,
        // while index 0 gives state 0 and no step.
        if (index > 0) {
            state = 1;
        } else {
            state = 0;
        }
        if (state == 1) {
            // The coroutine receives the index source, not the index read above, so it sees the
            // index as it is when the coroutine runs.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PickerKt$Picker$accessibilitySemantics$increaseAction$1$1$1$1(this.pickerState, indexSelectable, null));
            handled = true;
        } else if (state != 0) {
            ErrorReporter.reportUnexpectedState();
            return null;
        }
        // Returns true when a step was scheduled and false when the index was not above zero.
        return Boolean.valueOf(handled);
    }
}
