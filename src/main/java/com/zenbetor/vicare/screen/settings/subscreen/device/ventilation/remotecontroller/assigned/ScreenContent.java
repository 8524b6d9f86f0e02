/*
 * Renders the body of the assigned-remote-controller screen as a Compose lambda that takes
 * padding, composer and change flags. It checks whether the padding changed and lets the composer
 * skip the whole group when nothing needs redrawing. Otherwise it builds four callbacks bound to
 * the held ViewEvents and passes them, with the ViewState, to ViConnectModalBottomSheet. Each
 * callback is cached in the composer's remembered slots and rebuilt only when the ViewEvents
 * object differs from the last composition, so the sheet otherwise gets the same callback objects
 * on every recomposition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assigned;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions5;

public final class ScreenContent implements Function3 {
    public final VentilationAssignedRemoteController.ViewState viewState;
    public final VentilationAssignedRemoteController.ViewEvents viewEvents;

    public ScreenContent(VentilationAssignedRemoteController.ViewState viewState, VentilationAssignedRemoteController.ViewEvents viewEvents) {
        this.viewState = viewState;
        this.viewEvents = viewEvents;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        boolean changed;
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Bits 2 and 4 (mask 6) carry the padding's change state; zero means the caller did not
        // know it, so the block below asks the composer and sets 4 for changed or 2 for unchanged.
        int paddingFlags = flags & 6;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        if (paddingFlags == 0) {
            // getClass() serves as a null check, so a null padding throws here before it reaches
            // the composer.
            paddingValues.getClass();
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Worked case: flags 16 with unchanged padding becomes 18, and 18 & 19 is 18, so false
        // goes to shouldExecute and the body can be skipped; changed padding gives 20 & 19 = 16,
        // so true goes in and the body runs.
        if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            VentilationAssignedRemoteController.ViewState viewState = this.viewState;
            VentilationAssignedRemoteController.ViewEvents viewEvents = this.viewEvents;
            changed = composer.changed(viewEvents);
            // The four remember blocks read the composer's slots in a fixed sequence, so their
            // order must stay the same between compositions; reordering or dropping one would hand
            // a callback of the wrong kind to the next cast.
            Object unassignRef = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new reference is built when viewEvents changed or the slot still holds the
            // composer's empty marker, as on the first composition.
            if (changed || unassignRef == empty) {
                unassignRef = new VentilationAssignedEventReference(0, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "onUnassignClick", "onUnassignClick()V", 0);
                composer.updateRememberedValue(unassignRef);
            }
            Function0<Unit> onUnassign = (Function0<Unit>) ((KFunction) unassignRef);
            boolean confirmationChanged = composer.changed(viewEvents);
            Object confirmationRef = composer.rememberedValue();
            if (confirmationChanged || confirmationRef == empty) {
                // Unlike the other three, this reference takes one Boolean argument, matching
                // onConfirmationResult(Z).
                confirmationRef = new VentilationAssignedConfirmationReference(1, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "onConfirmationResult", "onConfirmationResult(Z)V", 0);
                composer.updateRememberedValue(confirmationRef);
            }
            Function1<Boolean, Unit> onConfirmation = (Function1<Boolean, Unit>) ((KFunction) confirmationRef);
            boolean switchChanged = composer.changed(viewEvents);
            Object switchRef = composer.rememberedValue();
            if (switchChanged || switchRef == empty) {
                switchRef = new VentilationAssignedEventReference(0, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "onSwitchClick", "onSwitchClick()V", 0);
                composer.updateRememberedValue(switchRef);
            }
            Function0<Unit> onSwitch = (Function0<Unit>) ((KFunction) switchRef);
            changed = composer.changed(viewEvents);
            Object errorCloseRef = composer.rememberedValue();
            if (changed || errorCloseRef == empty) {
                errorCloseRef = new VentilationAssignedEventReference(0, viewEvents, VentilationAssignedRemoteController.ViewEvents.class, "onDismissError", "onDismissError()V", 0);
                composer.updateRememberedValue(errorCloseRef);
            }
            // The padding is applied to the root Modifier here, and the trailing 0 passes an empty
            // change mask to the sheet.
            VentilationAssignedRemoteControllerScreenKt.ViConnectModalBottomSheet(Preconditions5.padding(modifier, paddingValues), viewState, onUnassign, onConfirmation, onSwitch, (Function0) ((KFunction) errorCloseRef), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
