/*
 * Composable body that draws the power-limitation connection screen's toolbar, titled with the
 * view state's title, with a back action that calls the listener's navigateUp.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

public final class PowerLimitationConnectionContent implements Function2 {

    public final PowerLimitationConnection.ViewState viewState;

    public final PowerLimitationConnection.Listener navigator;

    public PowerLimitationConnectionContent(PowerLimitationConnection.ViewState viewState, PowerLimitationConnection.Listener listener) {
        this.viewState = viewState;
        this.navigator = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2, no input changed and the composer may skip the
        // body, jumping to the group end and keeping the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = this.viewState.getTitle();
            PowerLimitationConnection.Listener listener = this.navigator;
            boolean changeInvalidated = composer.changed(listener);
            Object navigateUp = composer.rememberedValue();
            // The navigateUp function reference is stored in the composition and rebuilt only on
            // first composition or when a different listener instance arrives, so later
            // recompositions pass the toolbar the same callback object.
            if (changeInvalidated || navigateUp == Composer.Companion.getEmpty()) {
                PowerLimitationConnectionNavigateUpReference reference = new PowerLimitationConnectionNavigateUpReference(0,
                        listener, PowerLimitationConnection.Listener.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            ToolbarComposables.ToolbarWithTitle(null, title, 0L, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor(), null, (Function0) ((KFunction) navigateUp), null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
