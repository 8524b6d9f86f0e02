package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function0;

/**
 * Click callback of one picker item: scrolls the picker so that the item at index becomes the
 * selected one. The scroll runs in a launched coroutine, so invoke returns before it ends.
 */
public final class PickerItemClickAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final PickerState2 pickerState;
    public final int index;

    public PickerItemClickAction(kotlinx.coroutines.CoroutineScope scope, PickerState2 pickerState, int index) {
        this.scope = scope;
        this.pickerState = pickerState;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                SemanticsScrollToIndexKt.semanticsScrollToIndexBlock(this.pickerState, this.index));
        return kotlin.Unit.INSTANCE;
    }
}
