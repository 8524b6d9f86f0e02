/*
 * Composable body that draws the control unit list's toolbar. Its title is the fixed pairing
 * string resource, so unlike the connection screen's toolbar it needs no view state, and its back
 * action calls the listener's navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class PowerLimitationControlUnitsContent implements Function2 {
    public final PowerLimitationControlUnits.Listener navigator;

    public PowerLimitationControlUnitsContent(PowerLimitationControlUnits.Listener navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // If the low two bits of changed are 2, no input changed, so the composer may skip the
        // body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PowerLimitationControlUnits.Listener listener = this.navigator;
            boolean changeInvalidated = composer.changed(listener);
            Object navigateUp = composer.rememberedValue();
            // The navigateUp reference is remembered across recompositions and rebuilt only on
            // first composition or when the listener instance changes, which keeps the toolbar's
            // callback argument the same object.
            if (changeInvalidated || navigateUp == Composer.Companion.getEmpty()) {
                PowerLimitationControlUnitsNavigateUpReference reference = new PowerLimitationControlUnitsNavigateUpReference(0,
                        listener, PowerLimitationControlUnits.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            KFunction kfun = (KFunction) navigateUp;
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.screen_powerLimitation_connection_details_pairing, 0L,
                    ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor(), null, (Function0) kfun, null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
