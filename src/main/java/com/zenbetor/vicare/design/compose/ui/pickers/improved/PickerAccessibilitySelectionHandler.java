package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import kotlin.jvm.functions.Function1;

import unnamed.CommonUtilsKt;
import unnamed.CoroutineContextProvider;

/**
 * Accessibility selection callback. It launches the change to the chosen index and answers at
 * once.
 */
public final class PickerAccessibilitySelectionHandler implements Function1 {
    public final CoroutineContextProvider scope;
    public final PickerState pickerState;

    public PickerAccessibilitySelectionHandler(CoroutineContextProvider coroutineContextProvider, PickerState pickerState) {
        this.scope = coroutineContextProvider;
        this.pickerState = pickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer, or the cast throws ClassCastException.
        CommonUtilsKt.launchWithDefaults(this.scope, null, null, new PickerKt$Picker$accessibilitySemantics$1$1$1$1(this.pickerState, (Integer) obj, null), 3);
        // Always true, even though the selection has not run yet.
        return Boolean.TRUE;
    }
}
