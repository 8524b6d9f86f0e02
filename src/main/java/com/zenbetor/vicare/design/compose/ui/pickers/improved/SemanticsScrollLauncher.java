package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function1;

import unnamed.CommonUtilsKt;
import unnamed.CoroutineContextProvider;

/**
 * Accessibility callback taking an item index. A non-Integer argument throws, and null fails on
 * unboxing. It reports TRUE as soon as the coroutine is launched, before it completes.
 */
public final class SemanticsScrollLauncher implements Function1 {
    public final CoroutineContextProvider scope;
    public final WrappingPickerState state;

    public SemanticsScrollLauncher(CoroutineContextProvider scope, WrappingPickerState state) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int index = (Integer) value;
        CommonUtilsKt.launchWithDefaults(this.scope, null, null,
                new WrappingPickerKt$wrappingPickerSemantics$1$1$1$1(this.state, index, null), 3);
        return Boolean.TRUE;
    }
}
