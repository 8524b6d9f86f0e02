/*
 * Compose content lambda for the dry contact device screen body. Given the incoming padding, it
 * shows SheetComposables.Sheet tagged DryContactDevice_TypeOfConnectionBs, driven by
 * ViewState.isBottomSheetVisible, and then draws DryContactDeviceScreenContent padded by that
 * padding. The sheet's dismiss handler is a reference to Listener.onBottomSheetDismissed. That
 * reference is kept in the composer's remembered slot and rebuilt only when the callbacks object
 * changes, so the sheet gets the same object between passes. When the composer decides not to
 * execute, the group is skipped and nothing is emitted.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DryContactDeviceLambdas;
import unnamed.Preconditions5;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.SheetComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class DryContactDeviceBottomSheetLambda implements Function3 {
    public final DryContactDevice.Listener callbacks;
    public final DryContactDevice.ViewState state;

    public DryContactDeviceBottomSheetLambda(DryContactDevice.ViewState viewState, DryContactDevice.Listener callbacks) {
        this.state = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are both clear, they are filled from composer.changed(padding): 4
        // if it reports a change, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and only the value 18 passes false. For example,
        // changed = 2|16 = 18 lets the composer skip, while changed = 4|16 = 20 gives 16 and
        // passes true, forcing the body to run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            DryContactDevice.ViewState state = this.state;
            boolean sheetVisible = state.isBottomSheetVisible;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sheetModifier = TestTagKt.testTag(modifierCompanion, "DryContactDevice_TypeOfConnectionBs");
            DryContactDevice.Listener callbacks = this.callbacks;
            boolean callbacksChanged = composer.changed(callbacks);
            Object onDismiss = composer.rememberedValue();
            // The reference is rebuilt when callbacks changed or when the remembered slot still
            // holds Composer.Companion.getEmpty(), which happens on the first pass.
            if (callbacksChanged || onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismiss = new DryContactDeviceReference(0, callbacks, DryContactDevice.Listener.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0);
                composer.updateRememberedValue(onDismiss);
            }
            SheetComposables.Sheet(sheetVisible, sheetModifier, true, null, (Function0) (KFunction) onDismiss, DryContactDeviceLambdas.typeOfConnectionSheet, composer, 197040, 8);
            // The content is emitted after the sheet in the same group, with the received padding
            // applied to a fresh Modifier.
            DryContactDeviceScreenKt.DryContactDeviceScreenContent(Preconditions5.padding(modifierCompanion, padding), state, callbacks, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
