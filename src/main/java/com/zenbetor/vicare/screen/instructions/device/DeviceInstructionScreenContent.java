/*
 * Draws the device instruction screen as a Compose lambda. It passes the steps from the captured
 * screen state to InstructionStepList, with a remembered reference to the listener's navigateUp as
 * the navigation action. The reference is reused across recompositions until the listener instance
 * changes.
 */
package com.zenbetor.vicare.screen.instructions.device;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.DeviceInstructionComposables;
import unnamed.Startable3;

public final class DeviceInstructionScreenContent implements Function2 {
    public final Startable3 $callbacks;
    public final DeviceInstruction.ScreenState $screenState;

    public DeviceInstructionScreenContent(Startable3 startable3, DeviceInstruction.ScreenState screenState) {
        this.$callbacks = startable3;
        this.$screenState = screenState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        DeviceInstructionFragment.Companion companion = DeviceInstructionFragment.Companion;
        // Example: changed 2 lets shouldExecute skip the group, while changed 0 or 3 draws the
        // list.
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            Startable3 startable3 = this.$callbacks;
            boolean listenerChanged = composer.changed(startable3);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered callback unless the listener changed
            if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new DeviceInstructionFragment$ScreenContent$1$1$1(0,
                        startable3, Startable3.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // getSteps is read each time the body runs and only the navigation callback is
            // remembered, so the list always reflects the captured screen state.
            DeviceInstructionComposables.InstructionStepList((Function0) ((KFunction) remembered), this.$screenState.getSteps(), null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
