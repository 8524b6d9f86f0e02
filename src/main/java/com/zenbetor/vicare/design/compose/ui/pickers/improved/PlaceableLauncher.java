/*
 * Zero-argument callback that launches, in the given scope, the block from
 * AnimateToRealIndexKt.animateToRealIndexBlock for a fixed WrappingPickerState and index, and then
 * returns at once.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PlaceableLauncher implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WrappingPickerState state;
    public final int index;

    public PlaceableLauncher(kotlinx.coroutines.CoroutineScope scope, WrappingPickerState state, int index) {
        this.scope = scope;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Default start schedules the block right away, and cancelling the scope cancels it.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, AnimateToRealIndexKt.animateToRealIndexBlock(this.state, this.index));
        return Unit.INSTANCE;
    }
}
