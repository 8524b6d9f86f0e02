/*
 * One-argument callback that takes an Integer index and launches, in the given scope, the block
 * from SemanticsScrollToIndexKt.semanticsScrollToIndexBlock for that index.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function1;


public final class SemanticsScrollLauncher implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WrappingPickerState state;

    public SemanticsScrollLauncher(kotlinx.coroutines.CoroutineScope scope, WrappingPickerState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument that is not an Integer throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        int index = (Integer) value;
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, SemanticsScrollToIndexKt.semanticsScrollToIndexBlock(this.state, index));
        // True is returned once the block is launched, without waiting for it to finish.
        return Boolean.TRUE;
    }
}
