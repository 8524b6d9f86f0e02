/*
 * Composable body for the firmware access point screen. It installs a back handler bound to the
 * actions' onCustomBack and then draws FirmwareAccessPointContent with the state and actions. The
 * onCustomBack reference is remembered and rebuilt only when the actions object changes.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.activity.compose.BackHandlerKt;

public final class AccessPointScreenLambda implements Function2 {

    public final FirmwareAccessPoint.Actions listener;

    public final FirmwareAccessPoint.ScreenState state;

    public AccessPointScreenLambda(FirmwareAccessPoint.Actions actions, FirmwareAccessPoint.ScreenState screenState) {
        this.listener = actions;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        // The body runs when the low two flag bits are not 2, which is the unchanged marker, or
        // when the composer cannot skip; otherwise the group is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            FirmwareAccessPoint.Actions actions = this.listener;
            boolean changedActions = composer.changed(actions);
            Object remembered = composer.rememberedValue();
            // Rebuilding only on a changed actions object or an empty slot keeps the same callback
            // object across recompositions.
            if (changedActions || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FirmwareAccessPointActionsReference onBack = new FirmwareAccessPointActionsReference(0,
                        actions, FirmwareAccessPoint.Actions.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(onBack);
                remembered = onBack;
            }
            // The cast goes through KFunction because the remembered value is the function
            // reference created above.
            BackHandlerKt.BackHandler(false, (Function0) (KFunction) remembered, composer, 0, 1);
            AccessPointScreens.FirmwareAccessPointContent(this.state, actions, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
