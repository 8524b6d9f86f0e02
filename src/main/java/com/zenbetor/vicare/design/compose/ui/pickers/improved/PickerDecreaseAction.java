/*
 * Accessibility action that takes one step on the picker only while the current index is below a
 * fixed threshold. When a step is possible, it launches a coroutine with pickerState and the index
 * source and returns true. Otherwise it launches nothing and returns false.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function0;

import unnamed.ErrorReporter;
import unnamed.IndexSelectable;

public final class PickerDecreaseAction implements Function0 {
    /**
     * Exclusive upper bound: a step is taken only when the index is strictly less than this value.
     */
    public final int threshold;
    public final IndexSelectable valueSource;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;

    public PickerDecreaseAction(int threshold, IndexSelectable indexSelectable, kotlinx.coroutines.CoroutineScope coroutineContextProvider, PickerState2 pickerState) {
        this.threshold = threshold;
        this.valueSource = indexSelectable;
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        IndexSelectable indexSelectable = this.valueSource;
        // The index is read fresh on each invoke, so the check uses the picker's position at the
        // moment the action fires.
        int index = indexSelectable.getIndex();
        int threshold = this.threshold;
        boolean handled = false;
        // 1 when a step is possible, 0 otherwise
        int state;
        // Example: with threshold 5, index 4 gives state 1 and a launched step, while index 5
        // gives state 0 and no step.
        if (index < threshold) {
            state = 1;
        } else {
            state = 0;
        }
        if (state == 1) {
            // The index source itself is passed in, not the index that was read, so the coroutine
            // reads the index again when it runs.
            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PickerKt$Picker$accessibilitySemantics$decreaseAction$1$1$1$1(this.pickerState, indexSelectable, null));
            handled = true;
        } else if (state != 0) {
            ErrorReporter.reportUnexpectedState();
            return null;
        }
        // Returns true only when a coroutine was launched. The value means that a step was
        // scheduled, not that it finished.
        return Boolean.valueOf(handled);
    }
}
